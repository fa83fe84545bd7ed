package app.collections;

/** The states of a computed iterator that StateSwitchMap maps: a value ready, or done. */
public enum IteratorState {
    Ready,
    Done
}
