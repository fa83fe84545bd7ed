/*
 * Coroutine body that decodes a held byte array into an Android Bitmap off the caller's stack
 * frame. c creates a copy bound to the given continuation through i and runs it at once.
 * invokeSuspend never suspends, so the decoded result is returned directly.
 */
package app.factory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.flow.ResultsKt;

import android.graphics.BitmapFactory;

public final class DecodeBitmapContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final byte[] bytes;

    public DecodeBitmapContinuation(byte[] byteArray, Continuation continuation) {
        super(2, continuation);
        this.bytes = byteArray;
    }

    @Override
    public final Object c(Object p0, Object p1) {
        CoroutineScope scope = (CoroutineScope) p0;
        return ((DecodeBitmapContinuation) i((Continuation) p1, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        // Every copy shares the same byte array, and the scope argument is ignored.
        return new DecodeBitmapContinuation(this.bytes, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultsKt.throwOnFailure(obj);
        byte[] bArr = this.bytes;
        // Decodes the whole array from offset 0. BitmapFactory returns null when the bytes are not
        // a decodable image.
        return BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
    }
}
