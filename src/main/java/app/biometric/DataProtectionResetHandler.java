/*
 * Function0 callback tied to a DataProtectionFragment. Kind 0 drops the fragment's binding
 * reference and returns Unit. Any other kind returns a Parameters holding codeAvailable then
 * terms, both read from the fragment's viewModel value cast to DataProtectionFragmentArgs; this
 * order matches the first two parameters of DataProtectionViewModel's constructor.
 */
package app.biometric;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.flow.Parameters;
import de.renralia.ui.intro.DataProtectionFragment;

public final class DataProtectionResetHandler extends Lambda implements Function0 {
    public final int kind;

    public final DataProtectionFragment fragment;

    public DataProtectionResetHandler(DataProtectionFragment dataProtectionFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = dataProtectionFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        DataProtectionFragment dataProtectionFragment = this.fragment;
        switch (i) {
            case 0:
                dataProtectionFragment.binding = null;
                return Unit.INSTANCE;
            default:
                return Parameters.of(new Object[]{Boolean.valueOf(((DataProtectionFragmentArgs) dataProtectionFragment.viewModel.getValue()).codeAvailable), ((DataProtectionFragmentArgs) dataProtectionFragment.viewModel.getValue()).terms});
        }
    }
}
