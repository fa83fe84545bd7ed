/*
 * Dashboard card that holds a RecyclerView list. createView runs during the superclass constructor
 * and binds the owner view model, adds a separator decoration and attaches a MainListAdapter. It
 * also wires the footer to ClickHandler kind 4 and starts a RandomFlow that collects the owner's
 * cameraState into that adapter within this holder's lifecycleScope.
 */
package app.coroutine;

import androidx.lifecycle.LifecycleOwnerKt;

import app.flow.ContextDrawables;
import app.loyalty.PermissionViewModel;
import app.navigation.ClickHandler;
import app.ui.binding.ListLayoutBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.list.MainListAdapter;
import androidx.databinding.DataBindingUtil;
import dashboard.sections.DashboardSection;
import kotlinx.coroutines.flow.StateFlow;
import app.coroutines.CoroutineLauncher;
import ui.decoration.DividerItemDecoration;
import ui.decoration.SeparatorItemDecoration;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class PromotionViewHolder extends LifecycleViewHolder {

	public PromotionViewHolder(ViewGroup parent, PermissionViewModel viewModel, DashboardSection section) {
		super(parent, viewModel, section);
	}

	@Override
	public final View createView(LayoutInflater inflater, ViewGroup container) {

		ListLayoutBinding binding = (ListLayoutBinding) DataBindingUtil.inflate(inflater, 2131558608, container, false);
		// Set before the view model is assigned, so the binding observes LiveData against this
		// holder's lifecycle.
		binding.setLifecycleOwner(this);
		PermissionViewModel ownerModel = owner;
		RecyclerListBinding bindingImpl = (RecyclerListBinding) binding;
		bindingImpl.viewModel = ownerModel;
		synchronized (bindingImpl) {
			bindingImpl.mDirtyFlags |= 2L;
		}
		bindingImpl.notifyPropertyChanged(14);
		bindingImpl.requestRebind();

		final RecyclerView view = binding.recyclerList;
		DividerItemDecoration decoration = new SeparatorItemDecoration(context, 0, 12);
		int i = 2131231092;
		Drawable drawable = ContextDrawables.getDrawable(context, i);
		// A missing divider drawable makes the whole holder construction fail with
		// IllegalArgumentException.
		if (drawable == null)
			throw new IllegalArgumentException("Required value was null.".toString());

		decoration.divider = drawable;
		view.addItemDecoration(decoration);

		MainListAdapter adapter = new MainListAdapter();
		binding.recyclerList.setAdapter(adapter);

		binding.footerContainer.setOnClickListener(new ClickHandler(4, this));

		StateFlow promotions = owner.cameraState;

		// The collector lives in lifecycleScope, so it stops when onStopAndDestroy sends
		// ON_DESTROY.
		CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new RandomFlow(this, promotions, null, adapter), 3);
		return binding.root;
	}
}
