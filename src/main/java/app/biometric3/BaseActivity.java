package app.biometric3;

import app.flow.LazyFactory;

import app.carwash.flow.KoinServiceProvider;

import app.loyalty.FunctionAdapter;

import app.localize.LocalizationManager;

import app.menu.MenuLocalizer;

import app.sheet.ActivityResultListener;

import callbacks.BoundCallback;

import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;


import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;

public abstract class BaseActivity extends Fragment implements ActivityResultListener {

    /**
     * Keeps insertion order and ignores duplicates, so adding the same listener twice runs it only
     * once.
     */
    public final LinkedHashSet destroyListeners;
    public final Lazy stringResolver;
    public final Lazy lazyHelper;

    public BaseActivity() {
        this.destroyListeners = new LinkedHashSet();
        this.stringResolver = LazyKt.lazy(
                new KoinServiceProvider(this, 7)
        );
        this.lazyHelper = LazyFactory.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new KoinServiceProvider(this, 6)
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user id lookup runs on the IO dispatcher within the lifecycle scope, so it is
        // cancelled when that scope ends.
        CoroutineLauncher.launch(
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this),
                Dispatchers.getIO(),
                null,
                new SessionTokenCoroutine(this, null),
                2
        );
        BoundCallback callback = new BoundCallback(4, this);
        getViewLifecycleOwnerLiveData().observe(this, new FunctionAdapter(21, callback));
    }

    @Override
    public void onDestroy() {
        // All listeners run and the set is cleared before super.onDestroy, so each listener runs
        // at most once per instance.
        LinkedHashSet listeners = this.destroyListeners;
        Iterator iterator = listeners.iterator();

        while (iterator.hasNext()) {
            ((Function0) iterator.next()).invoke();
        }

        listeners.clear();
        super.onDestroy();
    }

    /**
     * Empty on purpose; subclasses override it to handle results.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public final void addDestroyListener(final Function0 listener) {
        this.destroyListeners.add(listener);
    }

    /**
     * The same as addDestroyListener, as the settings screens name it: they hand over the cleanup
     * of their view's binding (ScreenInitializer 0 and 8, ResourceReleaser 11).
     */
    public final void addViewCreatedListener(final Function0 listener) {
        addDestroyListener(listener);
    }

    /** The hosting activity; throws when the fragment is not attached (requireActivity). */
    public final androidx.fragment.app.FragmentActivity hostActivity() {
        return requireActivity();
    }

    /**
     * Whether the system wants a rationale shown before asking for permission again
     * (Fragment.shouldShowRequestPermissionRationale): false once the user chose "don't ask again".
     */
    public final boolean shouldShowPermissionRationale(String permission) {
        return shouldShowRequestPermissionRationale(permission);
    }

    /** The host's context; throws when the fragment is not attached (requireContext). */
    public final android.content.Context requireHostContext() {
        return requireContext();
    }

    /** The same as addDestroyListener: listener runs once when the fragment is destroyed. */
    public final void addCallback(final Function0 listener) {
        addDestroyListener(listener);
    }

    /**
     * Resolved lazily on first use and cached after that.
     */
    public final LocalizationManager getStringResolver() {
        return (LocalizationManager) this.stringResolver.getValue();
    }

    public final String getFormattedString(int resId, Object... formatArguments) {
        return this.getStringResolver().getString(
                resId,
                Arrays.copyOf(
                        formatArguments, formatArguments.length
                )
        );
    }

    public final void inflateMenu(Menu menu) {
        MenuLocalizer.localize(this.getStringResolver(), menu);
    }
}
