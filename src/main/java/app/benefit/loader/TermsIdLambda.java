/*
 * Zero-argument provider for TermsFragment2: variant 0 reads the termsId string from the
 * arguments, and the other variants wrap that value in a ParameterList.
 */
package app.benefit.loader;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import util.ParameterList;

public final class TermsIdLambda extends Lambda implements Function0 {
    public final int variant;
    public final TermsFragment2 owner;

    public TermsIdLambda(TermsFragment2 termsFragment2, int variant) {
        super(0);
        this.variant = variant;
        this.owner = termsFragment2;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    BaseBundle baseBundle = this.owner.arguments;
                    // Missing arguments or a missing termsId entry give null.
                    return baseBundle != null ? baseBundle.getString("termsId") : null;
                }
            default:
                // Reading termsId here runs variant 0 once if it has not run yet.
                return ParameterList.of((String) this.owner.termsId.getValue());
        }
    }
}
