package receivers;

/**
 * Where the loyalty grid's spacing decoration takes its spacing from. The decoration only needs
 * one to be there; the spacing values themselves come from dimensions.
 */
public abstract class BaseReceiver {
}
