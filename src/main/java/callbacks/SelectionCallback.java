package callbacks;

import de.renralia.ui.transactions.TransactionsFragment;
import listeners.SelectionListener;

/**
 * The transactions screen's selection listener (kind 5): while the screen is in selection mode its
 * title shows the number of selected receipts; out of selection mode it shows the screen title.
 */
public final class SelectionCallback implements SelectionListener {
    /** The screen title (as TransactionsFragment.createContentView sets it). */
    private static final int TITLE = 2132017720;

    public final int kind;
    public final TransactionsFragment fragment;

    public SelectionCallback(int kind, TransactionsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onRangeChanged(int start, int count) {
        if (kind != 5) {
            throw new IllegalStateException("SelectionCallback kind " + kind);
        }
        if (fragment.getView() == null) {
            return;
        }
        if (Boolean.TRUE.equals(fragment.selectionMode.getValue())) {
            TransactionsFragment.setCountTitle(fragment, fragment.getAdapter().getActionHelper().selected.size());
        } else {
            fragment.setTitleFormatted(TITLE);
        }
    }
}
