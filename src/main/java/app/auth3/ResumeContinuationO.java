/*
 * Holds the resume state of CodeSender.sendVerificationCode: invokeSuspend stores the value it is
 * resumed with and re-enters that method with this continuation and a null first argument.
 */
package app.auth3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuationO extends ContinuationImpl {
    /**
     * sender and target are only declared here; nothing in this class writes them.
     */
    public CodeSender sender;
    public String target;
    public Object result;
    public int label;
    public final CodeSender owner;

    public ResumeContinuationO(CodeSender codeSender, Continuation continuation) {
        super(continuation);
        this.owner = codeSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendVerificationCode(null, this);
    }
}
