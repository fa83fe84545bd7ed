package de.renralia.ui.transactions;

import android.view.Menu;

import app.biometric3.BaseToolbarFragment;
import app.dispatch.AppDispatchers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import org.koin.java.KoinJavaComponent;

/**
 * The base of TransactionsFragment: BaseToolbarFragment under the short member names that the
 * screen calls (the compiled names of the base class members).
 */
public abstract class ToolbarFragmentBridge extends BaseToolbarFragment {

    /** The screen's localized strings, looked up with b(resId). */
    public final class Labels {
        public String b(int resId) {
            return getStringResolver().getString(resId);
        }
    }

    private final Labels labels = new Labels();

    /**
     * The dispatchers that the screen hands its view model as first parameter
     * (TransactionsProvider, ModuleDefinitions 2), resolved from Koin on first use.
     */
    public final Lazy viewModelStateLazy = LazyKt.lazy(() -> KoinJavaComponent.get(AppDispatchers.class));

    /** The options menu is built by this screen (initialize). */
    public final void f0() {
        initialize();
    }

    /** Runs the listener once when the fragment is destroyed (addDestroyListener). */
    public final void k0(Function0 listener) {
        addDestroyListener(listener);
    }

    /** The localized strings (getStringResolver). */
    public final Labels l0() {
        return labels;
    }

    /** The localized string resId (getFormattedString without arguments). */
    public final String m0(int resId) {
        return getFormattedString(resId);
    }

    /** Localizes the titles of the menu's items (inflateMenu). */
    public final void n0(Menu menu) {
        inflateMenu(menu);
    }
}
