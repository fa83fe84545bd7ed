package ui.style;

/**
 * Receives the validation state of a form view.
 */
public interface StateListener {
	/**
	 * Validity and error are reported through separate calls, so each flag changes independently.
	 */
	public void setValid(boolean valid);
	public void setError(boolean error);
	
}
