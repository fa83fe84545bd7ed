package adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.coroutine.LifecycleViewHolder;
import app.loyalty.PermissionViewModel;
import dashboard.sections.DashboardSection;

/**
 * The dashboard's list: one card per DashboardSection, in the order of the list it is given. Each
 * section's factory builds its card (a LifecycleViewHolder) for the dashboard's view model; the
 * card loads and binds itself while its lifecycle runs, which follows the card on screen: started
 * and resumed when attached, paused, stopped and destroyed when it leaves. A card is not reused
 * once it has left, so a destroyed lifecycle never starts again.
 */
public final class DashboardAdapter extends ListAdapter<DashboardSection, LifecycleViewHolder> {
    public final PermissionViewModel viewModel;

    public DashboardAdapter(PermissionViewModel viewModel) {
        super(new DiffUtil.ItemCallback<DashboardSection>() {
            @Override
            public boolean areItemsTheSame(DashboardSection oldItem, DashboardSection newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(DashboardSection oldItem, DashboardSection newItem) {
                return oldItem == newItem;
            }
        });
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).ordinal();
    }

    @Override
    public LifecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DashboardSection section = DashboardSection.values()[viewType];
        LifecycleViewHolder holder = (LifecycleViewHolder) section.getFactory().invoke(parent, viewModel);
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(LifecycleViewHolder holder, int position) {
    }

    @Override
    public void onViewAttachedToWindow(LifecycleViewHolder holder) {
        holder.onStart();
        holder.onResume();
    }

    @Override
    public void onViewDetachedFromWindow(LifecycleViewHolder holder) {
        holder.onPause();
        holder.onStopAndDestroy();
    }
}
