/*
 * Computes one of three values for a BenefitDetailViewModel, chosen by kind, so the view model can
 * wrap each value in its own lazy. Kind 1 gives the code string. Kind 0 gives an int barcode
 * format derived from the code type. Any other kind gives the barcode type. Kind 0 reads
 * viewModel.codeType, so it forces that lazy first. Both the code and the type prefer the one-time
 * code's value over the detail's.
 */
package app.benefit.loader;

import kotlin.NoWhenBranchMatchedException;
import de.renralia.data.api.model.loyalty.BarcodeType;
import de.renralia.ui.loyalty.model.BenefitOneTimeCode;

public final class BenefitCodeSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final BenefitDetailViewModel viewModel;

    public BenefitCodeSupplier(BenefitDetailViewModel viewModel, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reading the codeType lazy here runs that lazy's own supplier on first use.
                BarcodeType value = (BarcodeType) viewModel.codeType.getValue();
                // -1 when no code type is set
                switch (value == null ? -1
                        : BarcodeSwitchMap.$SwitchMap$de$star$data$api$model$loyalty$BarcodeType[value.ordinal()]) {
                    // A null type joins these cases in giving 0.
                    case -1:
                    case 1:
                    case 6:
                    case 7:
                        return 0;
                    case 2:
                    case 3:
                        return 1;
                    case 4:
                        return 3;
                    case 5:
                        return 4;
                    default:
                        // An ordinal that the map sends to a number not listed here throws instead
                        // of falling back to a format.
                        throw new NoWhenBranchMatchedException();
                }
            case 1:
                BenefitOneTimeCode oneTimeCode = viewModel.oneTimeCode;
                if (oneTimeCode != null) {
                    String code = oneTimeCode.getCode();
                    if (code != null) {
                        return code;
                    }
                }
                // A missing one-time code, or one whose code is null, falls back to the detail's
                // own code.
                return viewModel.detail.getCode();
            default:
                BenefitOneTimeCode oneTimeCode2 = viewModel.oneTimeCode;
                if (oneTimeCode2 != null) {
                    BarcodeType type = oneTimeCode2.getType();
                    if (type != null) {
                        return type;
                    }
                }
                return viewModel.detail.getCodeType();
        }
    }
}
