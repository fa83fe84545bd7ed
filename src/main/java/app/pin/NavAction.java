package app.pin;

/** Where the change-code success screen goes next: ProceedAction or CancelAction. */
public abstract class NavAction {
}
