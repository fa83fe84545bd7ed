/*
 * Suspend block that clears WebView data and then restarts the app from a new MainActivity. A
 * throwaway WebView is created only to clear the app's WebView cache, form data, history and SSL
 * preferences, and is then destroyed. Any exception during that clearing is logged, and the
 * restart still goes ahead. The fragment must be attached, because requireContext and
 * requireActivity throw otherwise, and its activity must be a MainActivity for the cast to
 * succeed.
 */
package app.biometric3;

import app.flow.ResultsKt;

import android.content.Intent;
import android.webkit.WebView;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import de.renralia.MainActivity;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import logging.AppLog;

import app.coroutines.SuspendLambda;

public final class RestartAppCoroutine extends SuspendLambda implements Function2 {
    public final BaseToolbarFragment fragment;

    public RestartAppCoroutine(BaseToolbarFragment baseToolbarFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = baseToolbarFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        RestartAppCoroutine coroutine = (RestartAppCoroutine) create((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new RestartAppCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultsKt.throwOnFailure(obj);
        try {
            WebView webView = new WebView(this.fragment.requireContext());
            webView.clearCache(true);
            webView.clearFormData();
            webView.clearHistory();
            webView.clearSslPreferences();
            webView.destroy();
        } catch (Exception e) {
            AppLog.tree.error(e);
        }
        MainActivity main = (MainActivity) this.fragment.requireActivity();
        Intent intent = new Intent(this.fragment.requireContext(), MainActivity.class);
        intent.addFlags(0x10008000);
        this.fragment.startActivity( intent);
        // The current activity is finished only after its replacement has been requested, so the
        // old screen does not stay running.
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
