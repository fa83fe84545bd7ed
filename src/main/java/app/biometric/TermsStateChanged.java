/*
 * Intro view event that carries the showDataProtection and codeAvailable flags together with a
 * TermsAndConditions object, all set once at creation.
 */
package app.biometric;

import de.renralia.domain.intro.model.TermsAndConditions;

public final class TermsStateChanged extends IntroViewEvent {
    public final boolean showDataProtection;
    public final boolean codeAvailable;
    public final TermsAndConditions terms;

    public TermsStateChanged(boolean showDataProtection, boolean codeAvailable, TermsAndConditions terms) {
        this.showDataProtection = showDataProtection;
        this.codeAvailable = codeAvailable;
        this.terms = terms;
    }
}
