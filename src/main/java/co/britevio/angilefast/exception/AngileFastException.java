/*
 * Unchecked base exception with no state of its own; ViewException extends it.
 */
package co.britevio.angilefast.exception;

public class AngileFastException extends RuntimeException {

}
