package app.ui.list2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.fragment.PendingTransaction;
import app.fragment.TransactionOp;

import android.view.ViewGroup;

/**
 * Kept off the build (not on build/sources.txt), like the other copies of library internals: the
 * members of {@link app.ui.list2.TabPagerAdapter} that were androidx FragmentPagerAdapter's own
 * work (destroyItem's detach in a pending BackStackRecord, finishUpdate's commit through
 * execSingleAction, startUpdate's container-id check). TabPagerAdapter now extends the real
 * FragmentPagerAdapter, which does this work. Moved here unchanged, with the imports that only
 * they use, in a nested class of the adapter's name.
 */
final class TabPagerAdapterLibraryKinds {
    private TabPagerAdapterLibraryKinds() {
    }

    abstract static class TabPagerAdapter {
    public FragmentManager fragmentManager;
    public boolean committing;
    public PendingTransaction curTransaction = null;
    public Fragment currentPrimary = null;

    @Override
    public final void detachFragment(Fragment fragment) {
        // Opened lazily, then shared by every detach until commitTransaction runs.
        if (this.curTransaction == null) {
            this.curTransaction = new PendingTransaction(this.fragmentManager);
        }
        PendingTransaction transaction = this.curTransaction;
        transaction.getClass();
        FragmentManager fmmgr = fragment.fragmentManager;
        // A fragment held by another manager is refused. A fragment with no manager passes.
        if (fmmgr != null && fmmgr != transaction.manager) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
        }
        // Only queued here; nothing runs until commitTransaction.
        transaction.addOp(new TransactionOp(6, fragment));
        // Clears the primary reference so it never points at a detached fragment.
        if (fragment.equals(this.currentPrimary)) {
            this.currentPrimary = null;
        }
    }

    @Override
    public final void commitTransaction() {
        PendingTransaction transaction = this.curTransaction;
        if (transaction != null) {
            // A reentrant commit skips execution but still drops curTransaction below.
            if (!this.committing) {
                try {
                    this.committing = true;
                    if (transaction.addToBackStack) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    transaction.allowAddToBackStack = false;
                    transaction.manager.executeTransaction(transaction, true);
                } finally {
                    // Resets even when execution throws, so later commits are not blocked.
                    this.committing = false;
                }
            }
            // Cleared whether or not it ran, so the next detach starts a fresh transaction.
            this.curTransaction = null;
        }
    }

    @Override
    public final void checkContainerId(ViewGroup container) {
        // An id of -1 means the container has no id.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
    }
}
