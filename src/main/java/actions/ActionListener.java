package actions;

import androidx.databinding.InverseBindingListener;
import androidx.webkit.WebViewCompat;

import java.security.KeyStore;

import app.biometric.LoginViewModel;
import app.flow.BindingAdapters;
import app.ui.binding.FilterScreenBinding;
import app.ui.binding.SearchFieldBinding;
import app.ui.binding.SettingsFormBinding;
import de.renralia.ui.settings.ImprintFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Small callbacks chosen by kind:
 * <ul>
 * <li>3: the two-way text listener of the code field of SearchFieldBinding: each change goes to
 * the view model's pinInput;</li>
 * <li>5: the two-way text listener of the search field of FilterScreenBinding: each change goes to
 * the map view model's titleState;</li>
 * <li>4: the two-way text listener of the code field of SettingsFormBinding: each change of the
 * field's text goes to the view model's code;</li>
 * <li>8: the visual-state callback of ImprintFragment's WebView: once the loaded page is drawn, the
 * fragment is told that the page is loaded;</li>
 * <li>25: holds the Android key store, loaded once on first use ({@link #lazy}), where the
 * biometric login key lives.</li>
 * </ul>
 */
public final class ActionListener implements InverseBindingListener, Function0<Object>, WebViewCompat.VisualStateCallback {

	public final int kind;
	public final Object target;
	public final Lazy<Object> lazy;

	public ActionListener(int kind) {
		this(kind, null);
	}

	public ActionListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
		this.lazy = kind == 25 ? LazyKt.lazy(this) : null;
	}

	@Override
	public void onChange() {
		if (kind == 3) {
			SearchFieldBinding search = (SearchFieldBinding) target;
			app.biometric2.BiometricLoginViewModel pinModel = search.viewModel;
			if (pinModel != null) {
				pinModel.pinInput.setValue(BindingAdapters.textOf(search.inputField));
			}
			return;
		}
		if (kind == 5) {
			FilterScreenBinding filter = (FilterScreenBinding) target;
			app.map.poi.PoiViewModel poiModel = filter.viewModel;
			if (poiModel != null) {
				poiModel.titleState.setValue(BindingAdapters.textOf(filter.searchField));
			}
			return;
		}
		if (kind != 4) {
			return;
		}
		SettingsFormBinding binding = (SettingsFormBinding) target;
		String code = BindingAdapters.textOf(binding.firstField);
		LoginViewModel viewModel = binding.viewModel;
		// without a view model (or its field) the text stays in the view only
		if (viewModel != null && viewModel.code != null) {
			viewModel.code.setValue(code);
		}
	}

	/** Kind 8: the page posted with this callback is drawn. */
	@Override
	public void onComplete(long requestId) {
		if (kind == 8) {
			((ImprintFragment) target).onPageLoaded();
		}
	}

	/** Kind 25: the loaded "AndroidKeyStore". */
	@Override
	public Object invoke() {
		try {
			KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
			keyStore.load(null);
			return keyStore;
		} catch (Exception e) {
			throw new IllegalStateException("AndroidKeyStore not available", e);
		}
	}
}
