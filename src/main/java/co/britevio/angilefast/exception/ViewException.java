/*
 * Unchecked exception holding its own message, which getMessage returns and printStackTrace writes
 * to standard error before the stack trace.
 */
package co.britevio.angilefast.exception;

public class ViewException extends AngileFastException {
	private String message = null;
	public ViewException(String message){
		this.message = message; 
	}

	@Override
	public String getMessage() {
		return this.message;
	}
	
	@Override
	public void printStackTrace() {
		if(this.message != null){
			System.err.println(this.message);
		}
		super.printStackTrace();
	}
}
