/*
 * Holds the resume state of TermsFetcher.fetchTerms: invokeSuspend stores the value it is resumed
 * with in result and re-enters fetchTerms with this continuation.
 */
package app.auth3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuationI extends ContinuationImpl {
    public Object result;
    public int label;
    public final TermsFetcher owner;

    public ResumeContinuationI(TermsFetcher termsFetcher, Continuation continuation) {
        super(continuation);
        this.owner = termsFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchTerms(this);
    }
}
