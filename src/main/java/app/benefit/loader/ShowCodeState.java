/*
 * Carries a benefit detail and its one-time code; the code may be null, for instance after the
 * dialog has cleared it.
 */
package app.benefit.loader;

import de.renralia.ui.loyalty.model.BenefitDetail;
import de.renralia.ui.loyalty.model.BenefitOneTimeCode;

public final class ShowCodeState extends ViewState {

    public final BenefitDetail detail;
    public final BenefitOneTimeCode oneTimeCode;

    public ShowCodeState(BenefitDetail detail, BenefitOneTimeCode oneTimeCode) {
        this.detail = detail;
        this.oneTimeCode = oneTimeCode;
    }
}
