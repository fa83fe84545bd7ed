/*
 * Immutable ActionBase action pairing a codeAvailable flag with TermsAndConditions. The terms
 * reference is stored exactly as given, and null is accepted.
 */
package app.biometric;

import de.renralia.domain.intro.model.TermsAndConditions;

public final class ActionWithTerms extends ActionBase {

    public final boolean codeAvailable;

    public final TermsAndConditions terms;

    public ActionWithTerms(boolean codeAvailable, TermsAndConditions termsAndConditions) {
        this.codeAvailable = codeAvailable;
        this.terms = termsAndConditions;
    }
}
