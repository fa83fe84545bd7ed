package mediasource;

/** Gives a fresh object to fill on each call. */
public interface ErrorResponder {
    Object q();
}
