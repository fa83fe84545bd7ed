/*
 * Zero-argument Kotlin function that resolves one dependency from Koin when invoked, with switchId
 * selecting the type. Most ids look the type up in the Koin scope tied to the given
 * ComponentCallbacks. Id 7, and any id outside 0 to 8, instead go through the global Koin instance
 * to the scope named "SCOPE_NETWORK". Nothing is cached here, so each invoke performs a fresh
 * lookup, and the returned object's lifetime is set by its Koin definition.
 */
package app.carwash.flow;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.payment.PaymentTracker;
import app.asset.index.EngineRef;
import app.di2.AppQualifiers;
import app.factory.SessionClearer;
import app.localize.LocalizationManager;
import app.logcat.StateHolder;
import app.payment.PaymentService;
import app.session.SessionHolder;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import android.content.ComponentCallbacks;

public final class KoinServiceProvider extends Lambda implements Function0 {
    /**
     * Selects the resolved type: 0 PaymentTracker, 1 SessionClearer, 2 and 5 EngineRef, 3
     * SessionHolder, 4 StateHolder, 6 and 8 PaymentService, and 7 plus every other value
     * LocalizationManager.
     */
    public final int switchId;
    public final ComponentCallbacks callbacks;

    public KoinServiceProvider(ComponentCallbacks callbacks, int switchId) {
        // Arity 0 marks this object as a Function0 for the Kotlin runtime.
        super(0);
        this.switchId = switchId;
        this.callbacks = callbacks;
    }

    @Override public final Object invoke() {
        switch (switchId) {
            case 0: // PaymentTracker
                // The two null arguments request an unqualified lookup with no parameters, so Koin
                // returns the default definition of each type.
                return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(PaymentTracker.class), null, null);
            case 1: // SessionClearer
                return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(SessionClearer.class), null, null);
            case 2: // EngineRef
                return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(EngineRef.class), null, null);
            case 3: // SessionHolder
            case 5: // EngineRef (duplicate of case 2, same type)
                return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(
                        switchId == 3 ? SessionHolder.class : EngineRef.class), null, null);
            case 4: // StateHolder
                return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(StateHolder.class), null, null);
            case 6: // PaymentService
                return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(PaymentService.class), null, null);
            case 7: { // LocalizationManager
                var koin = ComponentCallbackExtKt.getKoin(callbacks);
                var qualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // Koin's getScope needs a scope with this id to exist already, so the network
                // scope must be created before invoke reaches this branch.
                return koin.getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(LocalizationManager.class), null, null);
            }
            case 8: // PaymentService
                return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(PaymentService.class), null, null);
            default: { // LocalizationManager
                var koin = ComponentCallbackExtKt.getKoin(callbacks);
                var qualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                return koin.getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(LocalizationManager.class), null, null);
            }
        }
    }
}
