package app.biometric2;

import app.flow.BiometricArgsMapper;
import de.renralia.ui.settings.changebiometrics.ChangeBiometricsFragment;
import Q9.i_2;
import P9.a_2;
import C9.n_2;

/**
 * No-argument callback bound to a fragment. Kind 0 clears its binding; any other kind builds a
 * bundle from its args.
 */
public final class FragmentStateLambda extends i_2 implements a_2 {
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
                // After this runs, fragment.binding is null.
                fragment.binding = null;

                return n_2.a;

            default:
                // viewModelLazy must yield ChangeBiometricsFragmentArgs, or the cast throws
                // ClassCastException.
                ChangeBiometricsFragmentArgs args = (ChangeBiometricsFragmentArgs) fragment.viewModelLazy.getValue();

                return BiometricArgsMapper.toBundle(args.biometricLogin);
        }
    }
}
