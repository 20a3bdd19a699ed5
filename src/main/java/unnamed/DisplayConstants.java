/*
 * Holds one shared, mutable scale ratio that starts at 0.8.
 */
package unnamed;

/** 　设置屏幕相关缩放比例 **/

final public class DisplayConstants {
    static public float scaleRatio = 0.8f;

}
