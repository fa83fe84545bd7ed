/*
 * Paged station rows: PagingDataAdapter compares each new page with the shown one through
 * SAME_STATION, onCreateViewHolder inflates a data-bound row, and onBindViewHolder puts the
 * station into the binding and wires the tap to onClick.
 */
package app.poi.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PoiItemBaseBinding;

import de.renralia.ui.poi.model.PoiItem;

import kotlin.jvm.functions.Function1;

/**
 * The station list of the map screen: one row (layout view_map_item) per station of the paged
 * search; a tap on a row hands its station to the click action.
 */
public final class PoiAdapter extends PagingDataAdapter<PoiItem, PoiAdapter.Holder> {
    /**
     * Rows match by station id, so a station whose fields changed is rebound in place rather than
     * removed and re-added; equals then decides whether the matched row needs rebinding.
     */
    static final DiffUtil.ItemCallback<PoiItem> SAME_STATION = new DiffUtil.ItemCallback<PoiItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull PoiItem oldItem, @NonNull PoiItem newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull PoiItem oldItem, @NonNull PoiItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final Function1 onClick;

    public PoiAdapter(Function1 onClick) {
        super(SAME_STATION);
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row root's layout params apply.
        PoiItemBaseBinding binding = (PoiItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558614, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // With placeholders, a position whose page hasn't loaded yet yields null.
        PoiItem item = getItem(position);
        holder.binding.setPoi(item);
        // Applies the station at once, so a recycled row never shows the previous station for a
        // frame.
        holder.binding.executePendingBindings();
        // A null placeholder gets a null listener, which also clears the listener this recycled
        // holder kept from its last station.
        holder.itemView.setOnClickListener(item == null ? null : view -> onClick.invoke(item));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final PoiItemBaseBinding binding;

        Holder(PoiItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
