package app.carwash.flow;

import app.payment.PaymentTracker;
import app.asset.index.EngineRef;
import app.di2.AppQualifiers;
import app.factory.SessionClearer;
import app.flow.KoinLookup;
import app.flow.OwnerParams;
import app.localize.LocalizationManager;
import app.logcat.StateHolder;
import app.payment.PaymentService;
import app.session.SessionHolder;
import util.internal.ClassReferences;
import util.internal.LambdaBase;
import util.internal.NoArgFunction;

import android.content.ComponentCallbacks;

/**
 * One lambda class serves several injection lookups. switchId, fixed at construction, picks which
 * type is resolved for callbacks.
 */
public final class KoinServiceProvider extends LambdaBase implements NoArgFunction {
    public final int switchId;
    public final ComponentCallbacks callbacks;

    public KoinServiceProvider(ComponentCallbacks callbacks, int switchId) {
        super(0);
        this.switchId = switchId;
        this.callbacks = callbacks;
    }

    @Override public final Object invoke() {
        // Every case resolves from OwnerParams.getScope(callbacks) except 7 and default, which use
        // the Koin network scope.
        switch (switchId) {
            case 0: // PaymentTracker
                return OwnerParams.getScope(callbacks).get(null, null, ClassReferences.getOrCreateKotlinClass(PaymentTracker.class));
            case 1: // SessionClearer
                return OwnerParams.getScope(callbacks).get(null, null, ClassReferences.getOrCreateKotlinClass(SessionClearer.class));
            case 2: // EngineRef
                return OwnerParams.getScope(callbacks).get(null, null, ClassReferences.getOrCreateKotlinClass(EngineRef.class));
            // Cases 3 and 5 share one return. The ternary gives SessionHolder for 3 and EngineRef
            // for 5.
            case 3: // SessionHolder
            case 5: // EngineRef (duplicate of case 2, same type)
                return OwnerParams.getScope(callbacks).get(null, null, ClassReferences.getOrCreateKotlinClass(
                        switchId == 3 ? SessionHolder.class : EngineRef.class));
            case 4: // StateHolder
                return OwnerParams.getScope(callbacks).get(null, null, ClassReferences.getOrCreateKotlinClass(StateHolder.class));
            case 6: // PaymentService
                return OwnerParams.getScope(callbacks).get(null, null, ClassReferences.getOrCreateKotlinClass(PaymentService.class));
            case 7: { // LocalizationManager
                var koin = KoinLookup.getKoin(callbacks);
                var qualifier = AppQualifiers.QUALIFIER;
                return koin.getNetworkScope().get(
                        null, null, ClassReferences.getOrCreateKotlinClass(LocalizationManager.class));
            }
            // Resolves the same type as case 6.
            case 8: // PaymentService
                return OwnerParams.getScope(callbacks).get(null, null, ClassReferences.getOrCreateKotlinClass(PaymentService.class));
            // Any id outside 0 to 8 ends up here and behaves like case 7.
            default: { // LocalizationManager
                var koin = KoinLookup.getKoin(callbacks);
                var qualifier = AppQualifiers.QUALIFIER;
                return koin.getNetworkScope().get(
                        null, null, ClassReferences.getOrCreateKotlinClass(LocalizationManager.class));
            }
        }
    }
}
