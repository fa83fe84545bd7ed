package app.ui.list2;

import D9.o_2;

import androidx.core.os.BundleKt;


import kotlin.Pair;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.fragment.PendingTransaction;
import app.fragment.TransactionOp;

import app.settings.model.GuideItem;

import app.pager.BasePagerAdapter;

import app.settings.GuideItemFragment;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class TabPagerAdapter extends BasePagerAdapter {
    public final FragmentManager fragmentManager;
    public final int behavior;
    public final ArrayList items;
    public boolean committing;
    public PendingTransaction curTransaction = null;
    public Fragment currentPrimary = null;

    /**
     * Builds one GuideItemFragment per page up front, in page order. This class never changes the
     * list afterwards, so getCount stays fixed.
     */
    public TabPagerAdapter(FragmentManager fragmentManager, List items) {
        this.fragmentManager = fragmentManager;
        this.behavior = 1;
        List xs = items;
        ArrayList arrayList = new ArrayList(o_2.h(xs));
        for (Object item : xs) {
            GuideItem page = (GuideItem) item;
            String id = page.id;
            Fragment backingFragment = new GuideItemFragment();
            Integer _icon = page.icon;
            Integer _title = page.title;
            Integer _body = page.body;
            // The icon is stored under the key "image", not "icon".
            backingFragment.setArguments(BundleKt.bundleOf(new Pair[]{
                    new Pair("image", _icon),
                    new Pair("title", _title),
                    new Pair("body", _body),
                    new Pair("id", id)
            }));
            arrayList.add(backingFragment);
        }
        this.items = arrayList;
    }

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
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final void checkContainerId(ViewGroup container) {
        // An id of -1 means the container has no id.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
