package receipts;

import com.google.android.material.tabs.TabLayout;

import de.renralia.ui.transactions.TransactionsFragment;

/**
 * The transactions screen's tab listener (kind 0): the position of the selected tab becomes the
 * view model's tabIndex, which filters the list. Two listeners of the same kind for the same
 * screen are equal, so the screen registers it once.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final TransactionsFragment fragment;

    public TabSelectionListener(int kind, TransactionsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.getViewModel().tabIndex.setValue(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TabSelectionListener)) {
            return false;
        }
        TabSelectionListener that = (TabSelectionListener) other;
        return kind == that.kind && fragment == that.fragment;
    }

    @Override
    public int hashCode() {
        return 31 * kind + System.identityHashCode(fragment);
    }
}
