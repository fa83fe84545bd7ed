package click;

/** Tells whether there is anything to act on. */
public interface ButtonClickListener {
    boolean isEmpty();
}
