/*
 * Resumable state for RemoteConfigFetcher.fetchConfig: invokeSuspend stores the resumed result and
 * calls fetchConfig again with this same object, whose public slots fetchConfig can read and
 * write.
 */
package app.outage2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import remoteconfig.ConfigHolder;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public final class RetryContinuation extends ContinuationImpl {
    public final RemoteConfigFetcher this$0;

    public RetryContinuation(RemoteConfigFetcher remoteConfigFetcher, Continuation continuation) {
        super(continuation);
        this.this$0 = remoteConfigFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so label 1 becomes 0x80000001 and the
        // low bits survive.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchConfig(this);
    }

    public Object result;
    public int label;
    public FirebaseRemoteConfigSettings session;
    public ConfigHolder request;
}
