/*
 * Function0 bound to a ChangeBiometricsFragment, whose kind picks one of two actions. Kind 0
 * clears the fragment's binding reference and returns Unit. Any other kind reads the args held by
 * viewModelLazy and wraps their biometricLogin flag in Parameters.
 */
package app.biometric2;

import app.flow.Parameters;
import de.renralia.ui.settings.changebiometrics.ChangeBiometricsFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FragmentStateLambda extends Lambda implements Function0 {
    public final int kind;
    public final ChangeBiometricsFragment fragment;

    public FragmentStateLambda(ChangeBiometricsFragment fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                fragment.binding = null;

                return Unit.INSTANCE;

            default:
                // The cast requires viewModelLazy to yield ChangeBiometricsFragmentArgs; any other
                // type throws ClassCastException here.
                ChangeBiometricsFragmentArgs args = (ChangeBiometricsFragmentArgs) fragment.viewModelLazy.getValue();

                return Parameters.of(args.biometricLogin);
        }
    }
}
