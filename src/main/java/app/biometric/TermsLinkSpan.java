/*
 * Clickable text span whose click behaviour depends on the kind given together with its owning
 * fragment. Kind 0 navigates from WelcomeDataProtectionFragment to the terms screen with
 * ActionTerms2, carrying the view model's codeAvailable flag and terms. Kind 1 and any other kind
 * open the same fixed web page in an external viewer, from CarWashSummaryFragment or
 * PrepaySummaryFragment respectively.
 */
package app.biometric;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import app.biometric3.BaseToolbarFragment;
import app.core.FragmentNavigation;
import app.core.NavigationHelper;
import de.renralia.domain.intro.model.TermsAndConditions;
import de.renralia.ui.intro.WelcomeDataProtectionFragment;
import de.renralia.ui.payments.CarWashSummaryFragment;
import de.renralia.ui.payments.PrepaySummaryFragment;
import slideanim.SlideMode;

public final class TermsLinkSpan extends ClickableSpan {
    public final int kind;
    public final BaseToolbarFragment owner;

    public TermsLinkSpan(BaseToolbarFragment baseToolbarFragment, int i) {
        this.kind = i;
        this.owner = baseToolbarFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        BaseToolbarFragment baseToolbarFragment = this.owner;
        switch (i) {
            case 0:
                // The owner must be the fragment type matching the kind; a mismatch throws
                // ClassCastException when the span is clicked.
                WelcomeDataProtectionFragment welcomeDataProtectionFragment = (WelcomeDataProtectionFragment) baseToolbarFragment;
                boolean codeAvailable = welcomeDataProtectionFragment.getViewModel().codeAvailable;
                TermsAndConditions termsAndConditions = welcomeDataProtectionFragment.getViewModel().termsAndConditions;
                if (termsAndConditions == null) {
                    termsAndConditions = null;
                }
                // Null terms are passed on. ActionTerms2 still writes the "terms" key, so
                // DataProtectionFragmentArgs reads back null.
                FragmentNavigation.navigate(welcomeDataProtectionFragment, new ActionTerms2(codeAvailable, termsAndConditions), SlideMode.NONE);
                return;
            case 1:
                // An ACTION_VIEW intent on a web address lets the system pick an app that can show
                // it.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.company.example/app/agb"));
                CarWashSummaryFragment carWashSummaryFragment = (CarWashSummaryFragment) baseToolbarFragment;
                NavigationHelper.startActivity(carWashSummaryFragment, intent);
                return;
            default:
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://www.company.example/app/agb"));
                PrepaySummaryFragment prepaySummaryFragment = (PrepaySummaryFragment) baseToolbarFragment;
                NavigationHelper.startActivity(prepaySummaryFragment, intent2);
                return;
        }
    }
}
