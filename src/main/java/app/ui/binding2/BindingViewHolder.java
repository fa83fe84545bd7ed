package app.ui.binding2;

import android.view.View;

import app.ui.binding.SwitchSettingBinding2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class BindingViewHolder extends ViewHolder {
    public final SwitchSettingBinding2 binding;
    /** The row view (itemView) under the compiled short name that ItemAdapter uses. */
    public final View H = itemView;

    /**
     * Keeps the binding so each bind can update it directly.
     */
    public BindingViewHolder(SwitchSettingBinding2 switchSettingBinding2) {
        super(switchSettingBinding2.e);
        this.binding = switchSettingBinding2;
    }
}
