package app.ui.binding2;

import app.ui.binding.SwitchSettingBinding2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class BindingViewHolder extends ViewHolder {
    public final SwitchSettingBinding2 binding;

    /**
     * Keeps the binding so each bind can update it directly.
     */
    public BindingViewHolder(SwitchSettingBinding2 switchSettingBinding2) {
        super(switchSettingBinding2.e);
        this.binding = switchSettingBinding2;
    }
}
