package app.biometric;

/** The event of the activation success screen's button: a tap leads on to setting the code. */
public enum DealAction {
	CLICK
}
