/*
 * Binds a list screen to the loading2 LiveData of a LoyaltyViewModel. executeBindings registers it
 * in slot 0 and passes its boolean to ViewUtils for listView and titleView. A change returns
 * through onFieldChange as bit 0x1, and invalidateAll sets bit 0x4; both lie inside the 0x7 mask.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.benefit.loader.LoyaltyViewModel;
import app.logcat.ViewUtils;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import de.renralia.core.ui.view.LocalizedTextView;

public final class RecyclerBinding2 extends ViewDataBinding {
	public final static int DEFAULT_INDEX = 0;

	public LoyaltyViewModel viewModel;
	public long mDirtyFlags;
	public final RecyclerView listView;
	public final LocalizedTextView titleView;
	
	public RecyclerBinding2(final View root) {
		// Asks for three slots with no id table; the constructor reads slots 0 to 2.
		this(root, ViewDataBinding.mapBindings(root, 3, null, null));
	}

	private RecyclerBinding2(final View root, Object[] os) {
		// Reserves one observable slot, which is used for loading2.
		super(null, root, 1);
		final RecyclerView recyclerView = (RecyclerView) os[1];
		this.listView = recyclerView;
		this.mDirtyFlags = -1L;
		this.listView.setTag((Object) null);
		((RelativeLayout) os[0]).setTag((Object) null);
		(this.titleView = ((LocalizedTextView) os[2])).setTag((Object) null);
		this.setRootTag(root);
		this.invalidateAll();
	}
	
	@Override
	public final void executeBindings() {
		long mDirtyFlags;
		synchronized (this) {
			mDirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		final LoyaltyViewModel mViewModel = this.viewModel;
		boolean isLoading = false;
		if ((mDirtyFlags & 0x7L) != 0x0L) {
			MutableLiveData loyaltyLoading = null;
			if (mViewModel != null) {
				loyaltyLoading = mViewModel.loading2;
			}
			this.updateLiveDataRegistration(0, loyaltyLoading);
			// A null model, null LiveData or null value all give false.
			isLoading = safeUnbox(loyaltyLoading != null ? (Boolean) loyaltyLoading.getValue() : null);
		}
		
		if ((mDirtyFlags & 0x7L) != 0x0L) {
			// The same flag goes to setGone for listView and to setVisible for titleView.
			ViewUtils.setGone(listView, isLoading);
			ViewUtils.setVisible(titleView, isLoading);
		}
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0x0L;
		}
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 0x4L;
		}
		this.requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(final int n, final int n2, final Object o) {
		switch (n) {
			default: {
				return false;
			}
			case 0: {
				return this.onChangeViewModelLoading(((MutableLiveData) o), n2);
			}
		}
	}
	
	private boolean onChangeViewModelLoading(final MutableLiveData observableValue, final int n) {
		boolean b = true;
		// Only field id 0 sets bit 0x1 and returns true; anything else returns false.
		if (n == 0 + DEFAULT_INDEX) {
			synchronized (this) {
				this.mDirtyFlags |= 0x1L;
				return b;
			}
		}
		b = false;
		return b;
	}

}
