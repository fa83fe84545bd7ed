/*
 * Zero-argument callback bound to a TermsFragment whose variant picks one of two jobs. Variant 0
 * clears the fragment's binding and returns Unit. Any other value returns Koin parameters built
 * from the fragment's navigation arguments.
 */
package app.biometric;


import org.koin.core.parameter.ParametersHolderKt;
import de.renralia.ui.intro.TermsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TermsDataSupplier extends Lambda implements Function0 {
    public final int variant;
    public final TermsFragment fragment;

    public TermsDataSupplier(TermsFragment fragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // After this, code that reads the binding, such as ScrollChangeListener, throws
                // until a new binding is set.
                this.fragment.binding = null;
                return Unit.INSTANCE;
            default: {
                // Passes the navigation arguments on as parameters.
                Object[] parameters = new Object[3];
                TermsFragment termsFragment = this.fragment;
                // Koin parameters can be read by index, so keep the order showDataProtection,
                // codeAvailable, terms.
                parameters[0] = ((TermsFragmentArgs) termsFragment.args.getValue()).showDataProtection;
                kotlin.Lazy args = termsFragment.args;
                parameters[1] = ((TermsFragmentArgs) args.getValue()).codeAvailable;
                parameters[2] = ((TermsFragmentArgs) args.getValue()).terms;
                return ParametersHolderKt.parametersOf(parameters);
            }
        }
    }
}
