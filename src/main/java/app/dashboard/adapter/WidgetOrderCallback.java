/*
 * Shows each ItemViewModel in items as a full-width CheckBox row, labelled from its id and checked
 * from pinned. Ticking a row swaps that item for one with the new pinned flag, and move shifts one
 * item to another index. Either change hands onOrderChanged a fresh ArrayList copy, so later edits
 * to items don't reach the list already handed over.
 */
package app.dashboard.adapter;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import app.ui.widgets.ItemViewModel;
import de.renralia.ui.settings.dashboard.DashboardSettingsFragment;
import kotlin.jvm.functions.Function1;

/**
 * The rows of the dashboard settings: one checkable row per section. A row that is checked or
 * moved hands the whole list to onOrderChanged, which stores it.
 */
public final class WidgetOrderCallback extends RecyclerView.Adapter<WidgetOrderCallback.Holder> {

    public final DashboardSettingsFragment fragment;
    public final Function1 onOrderChanged;
    /**
     * Row positions index straight into this list; direct edits to it need a matching notify call,
     * as move makes.
     */
    public final ArrayList<ItemViewModel> items = new ArrayList<>();

    public WidgetOrderCallback(DashboardSettingsFragment fragment, Function1 onOrderChanged) {
        this.fragment = fragment;
        this.onOrderChanged = onOrderChanged;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBox row = new CheckBox(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ItemViewModel item = items.get(position);
        CheckBox row = holder.row;
        // Cleared first because a recycled row still holds the previous item's listener, and
        // setChecked below would fire it and rewrite that other item.
        row.setOnCheckedChangeListener(null);
        int title = item.id.getTitle();
        // A title of 0 is no string resource, so the id's value is shown instead.
        if (title != 0) {
            row.setText(title);
        } else {
            row.setText(item.id.getValue());
        }
        row.setChecked(item.pinned);
        row.setOnCheckedChangeListener((button, checked) -> {
            // Read at tap time, since a move can shift the row after binding; NO_POSITION skips
            // the update.
            int at = holder.getAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                items.set(at, new ItemViewModel(items.get(at).id, checked));
                onOrderChanged.invoke(new ArrayList<>(items));
            }
        });
    }

    /** Moves one row; the new order is stored. */
    public final void move(int from, int to) {
        // Equal or out-of-range indexes change nothing and fire no callback.
        if (from == to || from < 0 || to < 0 || from >= items.size() || to >= items.size()) {
            return;
        }
        // Remove, then insert at to: moving 0 to 2 in [a, b, c] leaves [b, c] and gives [b, c, a].
        items.add(to, items.remove(from));
        notifyItemMoved(from, to);
        onOrderChanged.invoke(new ArrayList<>(items));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final CheckBox row;

        public Holder(CheckBox row) {
            super(row);
            this.row = row;
        }
    }
}
