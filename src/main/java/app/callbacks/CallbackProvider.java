package app.callbacks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier with no arguments for a screen's view model and navigation arguments, chosen by kind:
 * 13 (MapFragment) and 16 (AppGuideFragment) give the fragment's argument Bundle, every other kind
 * the fragment itself as the owner of the view model store (0 MessageDetailFragment,
 * 1 MessagesListFragment, 12 QrScannerFragment, 14 MapFragment,
 * 15 AboutAppFragment, 17 AppGuideFragment, 18 ChangeLanguageFragment, 19 ContactFragment,
 * 20 DeleteContentFragment, 21 ImprintFragment, 22 OpenSourceLicencesFragment).
 */
public final class CallbackProvider extends Lambda implements Function0 {

	public final int kind;
	public final Fragment fragment;

	public CallbackProvider(int kind, Fragment fragment) {
		super(0);
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 13:
			case 16: {
				// a screen opened without its arguments fails here, naming the fragment
				Bundle arguments = fragment.getArguments();
				if (arguments == null) {
					throw new IllegalStateException("Fragment " + fragment + " has null arguments");
				}
				return arguments;
			}
			default:
				return fragment;
		}
	}
}
