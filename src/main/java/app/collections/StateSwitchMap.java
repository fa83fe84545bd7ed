package app.collections;

/**
 * Maps IteratorState ordinals to case numbers, Done to 1 and Ready to 2; other states stay 0, and
 * a missing constant is skipped.
 */
public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$app$collections$IteratorState;

    static {
        int[] map = new int[IteratorState.values().length];
        try {
            map[IteratorState.Done.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[IteratorState.Ready.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$collections$IteratorState = map;
    }
}
