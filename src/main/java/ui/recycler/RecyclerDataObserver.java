/*
 * One adapter observer serves three targets chosen by kind: a SavedStateTracker (0), a
 * RecyclerListAdapter (1) or a RecyclerView (2). Kind 0 reruns the tracker's restoreState on
 * structural changes so saved states follow their items. Kind 1 may lift a PREVENT restore policy
 * on the first insert, then detaches itself. Kind 2 queues each range change as an op in the
 * view's UpdateQueue and calls triggerUpdate when that op is the first one pending.
 */
package ui.recycler;


import androidx.camera.core.impl.w0_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

import updates.UpdateQueue;

import adapters.RecyclerListAdapter;

import widget.DataAdapter;
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver;
import widget.RestorePolicy;

public final class RecyclerDataObserver extends AdapterDataObserver {
  public final Object target;
  /**
   * Callbacks cast target to the type for this kind, so a mismatched pair throws
   * ClassCastException. Kinds outside 0 to 2 do nothing.
   */
  public final int kind;

  public RecyclerDataObserver(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onChanged() {
    switch (kind) {
      case 0:
      case 1:
        break;
      case 2:
        RecyclerView rv = (RecyclerView) this.target;
        rv.i(null);
        rv.g1.f = true;
        rv.X(true);
        // Only an empty queue prompts a request here, so a full change that follows queued range
        // ops adds no request of its own.
        if (!rv.Q.hasPending())
          rv.requestLayout();
        break;
    }
  }

  @Override
  public void onItemsChanged() {
    switch (kind) {
      case 0:
        SavedStateTracker tracker = (SavedStateTracker) this.target;
        // restoreState re-keys saved states by each item's current position and drops those whose
        // item has left the list.
        tracker.restoreState(tracker.owner);
        break;
      default:
        break;
    }
  }

  @Override
  public void requestLayoutIfNeeded() {
    switch (kind) {
      case 0:
      case 1:
        break;
      case 2:
        RecyclerView rv = (RecyclerView) this.target;
        if (rv.M != null) {
          DataAdapter mLayoutWasDefered = rv.o0;
          if (mLayoutWasDefered != null) {
            // Only lay out again when the adapter's policy allows restoring the pending state.
            RestorePolicy policy = mLayoutWasDefered.restorePolicy;
            if (policy == RestorePolicy.PREVENT)
              return;
            // For example, PREVENT_WHEN_EMPTY with 0 items returns early, while the same policy
            // with 3 items, or ALLOW, requests layout.
            if (policy == RestorePolicy.PREVENT_WHEN_EMPTY && !(mLayoutWasDefered.itemCount() > 0))
              return;
            rv.requestLayout();
          }
        }
        break;
    }
  }

  @Override
  public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
    switch (kind) {
      case 0:
      case 1:
        // Kinds 0 and 1 leave range changes to the superclass.
        super.onItemRangeChanged(positionStart, itemCount, payload);
        break;
      case 2:
        RecyclerView rv = (RecyclerView) this.target;
        rv.i(null);
        UpdateQueue mPendingUpdates = rv.Q;
        // A count below 1 queues nothing and schedules no layout.
        if (itemCount < 1)
          mPendingUpdates.getClass();
        else {
          ArrayList mPendingUpdates2 = (ArrayList) mPendingUpdates.pendingOps;
          mPendingUpdates2.add(mPendingUpdates.obtainOp(payload, 4, positionStart, itemCount));
          mPendingUpdates.pendingFlags |= 4;
          // Only the op that makes the queue non-empty triggers an update. Starting from an empty
          // queue, three changes in a row call triggerUpdate once, and the later two join that
          // batch.
          if (mPendingUpdates2.size() == 1)
            triggerUpdate();
        }
        break;
    }
  }

  @Override
  public final void onItemRangeInserted(int positionStart, int itemCount) {
    switch (kind) {
      case 0:
        SavedStateTracker thisAsNavBackStackEntry = (SavedStateTracker) this.target;
        w0_2 navBackStackEntry = thisAsNavBackStackEntry.owner;
        thisAsNavBackStackEntry.restoreState(navBackStackEntry);
        break;
      case 1:
        RecyclerListAdapter defaultEmptyView = (RecyclerListAdapter) this.target;
        // A PREVENT policy the user did not set becomes ALLOW once data arrives; a policy the user
        // chose is kept.
        if (defaultEmptyView.restorePolicy == RestorePolicy.PREVENT && !defaultEmptyView.userSetPolicy) {
          defaultEmptyView.setRestorePolicy(RestorePolicy.ALLOW);
        }
        // Detaching makes this observer fire once per registration.
        defaultEmptyView.observable.unregisterObserver(this);
        break;
      case 2:
        RecyclerView rv = (RecyclerView) this.target;
        rv.i(null);
        UpdateQueue mPendingUpdates = rv.Q;
        if (itemCount < 1)
          mPendingUpdates.getClass();
        else {
          ArrayList mPendingUpdates2 = (ArrayList) mPendingUpdates.pendingOps;
          mPendingUpdates2.add(mPendingUpdates.obtainOp(null, 1, positionStart, itemCount));
          mPendingUpdates.pendingFlags |= 1;
          if (mPendingUpdates2.size() == 1)
            triggerUpdate();
        }
        break;
    }
  }

  @Override
  public void onItemRangeMoved(int fromPosition, int toPosition) {
    switch (kind) {
      case 0:
        SavedStateTracker thisAsNavBackStackEntry = (SavedStateTracker) this.target;
        w0_2 navBackStackEntry = thisAsNavBackStackEntry.owner;
        thisAsNavBackStackEntry.restoreState(navBackStackEntry);
        break;
      case 1:
        break;
      case 2:
        RecyclerView rv = (RecyclerView) this.target;
        rv.i(null);
        UpdateQueue mPendingUpdates = rv.Q;
        mPendingUpdates.getClass();
        // Equal positions queue nothing. Otherwise toPosition sits where other ops keep their
        // count, under code and flag 8.
        if (fromPosition != toPosition) {
          ArrayList mPendingUpdates2 = (ArrayList) mPendingUpdates.pendingOps;
          mPendingUpdates2.add(mPendingUpdates.obtainOp(null, 8, fromPosition, toPosition));
          mPendingUpdates.pendingFlags |= 8;
          if (mPendingUpdates2.size() == 1)
            triggerUpdate();
        }
        break;
    }
  }

  @Override
  public void onItemRangeRemoved(int positionStart, int itemCount) {
    switch (kind) {
      case 0:
        SavedStateTracker thisAsNavBackStackEntry = (SavedStateTracker) this.target;
        w0_2 navBackStackEntry = thisAsNavBackStackEntry.owner;
        thisAsNavBackStackEntry.restoreState(navBackStackEntry);
        break;
      case 1:
        break;
      case 2:
        final RecyclerView rv = (RecyclerView) this.target;
        rv.i(null);
        UpdateQueue mPendingUpdates = rv.Q;
        if (itemCount < 1)
          mPendingUpdates.getClass();
        else {
          ArrayList mPendingUpdates2 = (ArrayList) mPendingUpdates.pendingOps;
          mPendingUpdates2.add(mPendingUpdates.obtainOp(null, 2, positionStart, itemCount));
          mPendingUpdates.pendingFlags |= 2;
          if (mPendingUpdates2.size() == 1)
            triggerUpdate();
        }
        break;
    }
  }

  /**
   * When v0 and u0 are both true, k0 is posted for the next animation frame. Otherwise C0 is set
   * and layout is requested at once.
   */
  public void triggerUpdate() {
    int[] attrs = RecyclerView.z1;
    RecyclerView rv1 = (RecyclerView) this.target;
    if (rv1.v0 && rv1.u0) {
      rv1.postOnAnimation(rv1.k0);
    } else {
      rv1.C0 = true;
      rv1.requestLayout();
    }
  }
}
