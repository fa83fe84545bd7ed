/*
 * Serves BenefitDialogFragment's lazies and its close action, chosen by kind. Kind 0 reads the
 * benefit id argument, kind 1 builds the term adapter, kind 2 is the close-click handler, and any
 * other kind wraps the benefit id as Koin parameters for the view model.
 */
package app.benefit.loader;

import org.koin.core.parameter.ParametersHolderKt;
import kotlin.Unit;

import app.ui.adapter.BenefitTermAdapter;
import app.coroutine.ActionDispatcher;

import android.os.BaseBundle;

public final class DialogArgumentSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final BenefitDialogFragment fragment;

    public DialogArgumentSupplier(BenefitDialogFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseBundle bundle = fragment.Z;
                if (bundle != null) {
                    String string = bundle.getString("benefitId");
                    if (string != null) {
                        return string;
                    }
                }
                // A missing bundle and a missing key both end here, so the dialog cannot be built
                // without a benefitId argument.
                throw new IllegalStateException("Missing argument");
            case 1:
                // Building the adapter reads fragment.getViewModel(), so it also creates the view
                // model if none exists yet.
                ActionDispatcher dispatcher = new ActionDispatcher(1, fragment.getViewModel(), LoyaltyCardViewModel.class,
                        "onInfoItemClicked", "onInfoItemClicked(Lde/renralia/ui/loyalty/model/BenefitDetailInfoItem$Action;)V", 0, 3);
                return new BenefitTermAdapter(dispatcher);
            case 2:
                fragment.l0(false, false);
                return Unit.INSTANCE;
            default:
                // Reading benefitId here means the kind 0 check also guards view model creation.
                return ParametersHolderKt.parametersOf((String) fragment.benefitId.getValue());
        }
    }
}
