package app.pin;

/**
 * The state of the new-code screen after both codes were entered: they differ
 * (InvalidCodeState), the code is too weak (ValidCodeState), it was saved (IdleState), or saving
 * failed (ErrorState).
 */
public abstract class ScreenState extends CodeState {
}
