package app.biometric2;

/** A step of setting up the biometric login key: done steps, a cipher to confirm, or a failure. */
public abstract class CipherEvent {
}
