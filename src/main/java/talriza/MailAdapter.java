/*
 * List adapter for Transaction2 rows, diffed by ItemDiffCallback. c marks a row as type 1 when it
 * opens a new month period; e inflates a detail holder for type 1 and a swipe summary holder for
 * other types. d fills either holder and passes its summary binding to bindItem, which links each
 * row's SwipeRevealLayout to the shared SwipeStateStore by transaction id. bindItem also attaches
 * the click listeners that report ItemActions to host; selectionMode decides whether the checkbox
 * shows.
 */
package talriza;

import kotlin.Lazy;

import P9.q_2;

import app.events.EventDispatcher;
import app.pin.ScreenInitializer;
import app.transactions.TransactionActionHandler;
import app.ui.binding.ItemDetailBindingBase;
import app.ui.binding.ItemSummaryBindingBase;
import app.ui.binding.SwipeableTransactionItemBinding;

import swipe.DragStateListener;
import swipe.SwipeStateStore;

import app.navigation.CheckedChangeHandler;

import transactions.MonthPeriod;
import transactions.Transaction2;

import ui.recycler.SavedStateTracker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;

import de.renralia.core.ui.view.SwipeRevealLayout;

import o1.P0_2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class MailAdapter extends P0_2 {
  public final q_2 host;
  public final SwipeStateStore swipeStates;
  public final Lazy actionHelper;
  public boolean selectionMode;

  public MailAdapter(TransactionActionHandler host) {
    super(ItemDiffCallback.INSTANCE);
    this.host = host;
    SwipeStateStore swipeStates = new SwipeStateStore();
    swipeStates.singleOpen = true;
    this.swipeStates = swipeStates;
    ScreenInitializer initializer = new ScreenInitializer(16,
        this);
    // The tracker is built on the first getActionHelper call, not here.
    actionHelper = kotlin.LazyKt.lazy(
        initializer);
    i(new EventDispatcher(10, this));
  }

  /** Returns 1 for the first row of a month period (header row), otherwise 0. */
  @Override
  public int c(int i) {
    // For example, periods Jan, Jan, Feb give types 1, 0, 1; periods are compared with ==, and two
    // null rows give 0.
    if (i == 0) {
      return 1;
    } else {
      Object prev = j(i - 1);
      Object cur = j(i);
      Transaction2 prevTr = (Transaction2) prev;
      MonthPeriod prevPeriod = prevTr != null ? prevTr.getMonthPeriod() : null;
      Transaction2 curTr = (Transaction2) cur;
      MonthPeriod curPeriod = curTr != null ? curTr.getMonthPeriod() : null;
      return prevPeriod == curPeriod ? 0 : 1;
    }
  }

  @Override
  public void d(ViewHolder viewHolder, int i) {
    if (viewHolder instanceof SwipeItemViewHolder) {
      Object item = j(i);
      // j may return null for a position; binding such a row throws instead of showing an empty
      // row.
      if (item == null) {
        throw new IllegalArgumentException("Required value was null.".toString());
      }
      Transaction2 tr = (Transaction2) item;
      SwipeItemViewHolder swipeVh = (SwipeItemViewHolder) viewHolder;
      swipeVh.binding.setItem(tr);
      swipeVh.binding.f();
      bindItem(swipeVh.binding, i, tr);
    } else if (viewHolder instanceof ContentItemViewHolder) {
      Object item = j(i);
      if (item == null) {
        throw new IllegalArgumentException("Required value was null.".toString());
      }
      Transaction2 tr = (Transaction2) item;
      ContentItemViewHolder contentVh = (ContentItemViewHolder) viewHolder;
      SwipeableTransactionItemBinding itemBinding = (SwipeableTransactionItemBinding) contentVh.binding;
      itemBinding.item = tr;
      // Sets the 2 flag in mDirtyFlags under the binding's lock, then notifies and requests a
      // rebind so the new item is drawn.
      synchronized (itemBinding) {
        itemBinding.mDirtyFlags |= 2L;
      }
      itemBinding.notifyPropertyChanged(7);
      itemBinding.requestRebind();
      contentVh.binding.f();
      // The detail binding's embedded summary binding gets the same swipe and click wiring as a
      // summary row.
      bindItem(contentVh.binding.itemView, i, tr);
    }
  }

  @Override
  public ViewHolder e(ViewGroup parent, int itemId) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // Type 1 from c, the first row of a period, gets the detail layout; any other type gets the
    // summary layout.
    if (itemId == 1) {
      ItemDetailBindingBase binding = (ItemDetailBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558636, parent, false, null);
      return new ContentItemViewHolder(binding);
    } else {
      ItemSummaryBindingBase binding = (ItemSummaryBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558635, parent, false, null);
      return new SwipeItemViewHolder(binding);
    }
  }

  public void bindItem(ItemSummaryBindingBase binding, int position, Transaction2 transaction) {
    SwipeRevealLayout revealLayout = (SwipeRevealLayout) binding.e;
    SwipeStateStore states = this.swipeStates;
    String id = transaction.id;

    if (revealLayout.layoutCount < 2) {
      revealLayout.requestLayout();
    }
    // A recycled layout may still be mapped to its old id; removing that entry first keeps one id
    // per layout, and values().remove drops only one matching entry.
    states.layoutById.values().remove(revealLayout);
    states.layoutById.put(id, revealLayout);
    // Stops any drag left over from the previous item before the new listener and state are
    // applied.
    revealLayout.aborted = true;
    revealLayout.dragHelper.abort();
    revealLayout.setDragStateChangeListener$app_release(new DragStateListener(states, id, revealLayout, 0));
    // The first bind of an id records state 0 and shows the row closed without animation.
    if (!states.stateById.containsKey(id)) {
      states.stateById.put(id, 0);
      revealLayout.close(false);
    } else {
      // States 0, 1 and 4 show the row closed; the rest show it open.
      int state = ((Number) states.stateById.get(id)).intValue();
      if (state == 0 || state == 1 || state == 4) {
        revealLayout.close(false);
      } else {
        revealLayout.open(false);
      }
    }
    // Dragging is locked for every row by dragLocked, or for this id alone by lockedIds.
    boolean locked = states.dragLocked || states.lockedIds.contains(id);
    revealLayout.setDragLocked(locked);

    binding.itemView.e.setOnClickListener(new ItemActionListener(this, transaction, position));
    AppCompatCheckBox checkBox = binding.itemView.checkBox;
    if (selectionMode) {
      checkBox.setVisibility(View.VISIBLE);
    } else {
      checkBox.setVisibility(View.GONE);
    }
    // The listener is set before setChecked, so a change of checked state during binding reaches
    // it.
    checkBox.setOnCheckedChangeListener(new CheckedChangeHandler(2, transaction));
    checkBox.setChecked(transaction.isSelected);
    // Codes 1, 2 and 3 make ItemActionListener report Download, EMail and Select.
    binding.titleText.setOnClickListener(new ItemActionListener(this, position, transaction, 1));
    binding.subtitleText.setOnClickListener(new ItemActionListener(this, position, transaction, 2));
    binding.itemView.checkBox.setOnClickListener(new ItemActionListener(this, position, transaction, 3));
  }

  /**
   * The lazy value is created on the first call and reused after that.
   */
  public SavedStateTracker getActionHelper() {
    return (SavedStateTracker) actionHelper.getValue();
  }

  /** The selection of the list's rows (the same tracker as getActionHelper). */
  public SavedStateTracker selectionState() {
    return getActionHelper();
  }
}
