package suppliers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier for the start and transaction screens: kinds 3 and 6 give the fragment's argument Bundle
 * for its nav args, every other kind gives the fragment itself as the owner of its view model.
 */
public final class OwnerSupplier extends Lambda implements Function0 {

    public final int kind;
    public final Fragment fragment;

    public OwnerSupplier(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
            case 6: {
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
