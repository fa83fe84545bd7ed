package callbacks;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplier for the change-code screens: every kind gives the fragment, the view model's owner. */
public final class ThisCallback extends Lambda implements Function0 {

    public final int kind;
    public final Fragment fragment;

    public ThisCallback(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
