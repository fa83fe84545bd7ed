/*
 * Suspend block that restarts the app with a fresh MainActivity while keeping the data URI of the
 * intent the current activity was started with. When there is no intent, or it carries no data,
 * the new intent goes out without data. This matches RestartAppCoroutine except that no WebView
 * clearing happens. The fragment must be attached and hosted by a MainActivity, since
 * requireActivity, requireContext and the casts throw otherwise.
 */
package app.biometric3;

import app.flow.ResultsKt;

import android.content.Intent;
import android.net.Uri;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import de.renralia.MainActivity;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.coroutines.SuspendLambda;

public final class RestartFromIntentCoroutine extends SuspendLambda implements Function2 {
    public final BaseToolbarFragment fragment;

    public RestartFromIntentCoroutine(BaseToolbarFragment baseToolbarFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = baseToolbarFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        RestartFromIntentCoroutine coroutine = (RestartFromIntentCoroutine) create((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new RestartFromIntentCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultsKt.throwOnFailure(obj);
        Intent intent2 = ((MainActivity) this.fragment.requireActivity()).getIntent();

        Uri targetUri  = null;
        // Check if an intent exists
        if (intent2 != null) {
            targetUri  = intent2.getData();
        }

        MainActivity main = (MainActivity) this.fragment.requireActivity();
        Intent intent = new Intent(this.fragment.requireContext(), MainActivity.class);
        intent.addFlags(0x10008000);
        // Only a non-null URI is copied; otherwise setData is skipped and the new intent stays a
        // plain launch.
        if (targetUri  != null){
            intent.setData(targetUri );
        }
        this.fragment.startActivity( intent);
        // Finishing after startActivity ends the old activity once its replacement has been
        // requested.
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
