/*
 * Holds the resume state of TermsSubmitter.submitTerms: invokeSuspend stores the value it is
 * resumed with in result and re-enters submitTerms with this continuation.
 */
package app.auth3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuationK extends ContinuationImpl {
    public Object result;
    public int label;
    public final TermsSubmitter owner;

    public ResumeContinuationK(TermsSubmitter termsSubmitter, Continuation continuation) {
        super(continuation);
        this.owner = termsSubmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitTerms(this);
    }
}
