package callbacks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier for the settings screens: kind 25 gives the fragment's argument Bundle
 * for its nav args, every other kind gives the fragment itself as the owner of its view model.
 */
public final class CallbackReference extends Lambda implements Function0 {

    public final int kind;
    public final Fragment fragment;

    public CallbackReference(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 25: {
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
