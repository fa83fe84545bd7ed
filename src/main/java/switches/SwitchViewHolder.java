package switches;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SwitchSettingBinding;

/** Holds the binding of one switch row of the settings list. */
public final class SwitchViewHolder extends RecyclerView.ViewHolder {

    public final SwitchSettingBinding binding;
    public final View rootView;

    public SwitchViewHolder(SwitchSettingBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.rootView = binding.getRoot();
    }
}
