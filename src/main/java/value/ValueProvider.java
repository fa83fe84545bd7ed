package value;

/** Reads one value. */
public interface ValueProvider {
    Object getValue();
}
