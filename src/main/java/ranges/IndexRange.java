package ranges;

/**
 * An inclusive range of indexes from first to last with a step (ui.style.DrawableUtils names the
 * compound-drawable slots with it).
 */
public final class IndexRange {
    public final int first;
    public final int last;
    public final int step;

    public IndexRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
