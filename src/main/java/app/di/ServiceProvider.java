/*
 * Resolves one dependency, picked by index, from a captured Koin scope, as a no-argument Kotlin
 * function that ComponentFactory wraps in Lazy instances. Construction stores the scope and the
 * index. Each invoke runs one lookup by class with no qualifier or parameters, except indexes 10
 * and 20, which ask the Koin instance for the scope named SCOPE_NETWORK and take
 * LocalizationManager from there. The index alone decides the returned type, and several indexes
 * share a type.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.settings.FeatureFlagsDelegate;
import app.loyalty.AppNavigator;

import app.payment.PaymentService;


import app.api.AppSettings;

import app.factory.AccountHolder;
import app.factory.ConfigHolder;
import app.factory.LocationProvider;
import app.location.PoiLocationProvider;
import app.factory.TokenHolder;
import app.factory.UserHolder;

import app.holders.PoiDistanceFetcher;
import app.holders.PoiInformationFetcher;
import app.holders.ValueHolder;

import app.localize.LocalizationManager;

import app.di2.AppQualifiers;

import app.outage2.OutageChecker;

import app.session.SessionHolder;

import app.rootcheck.DeviceSetupStep;
import app.rootcheck.DeviceSyncService;
import app.rootcheck.ProfileService;
import app.auth3.SecretStoreHolder;

import app.permissions.PermissionStatusRepository;

/**
 * Lambda arity is 0 to match Function0. The result is typed Object, so callers get an unchecked
 * value whose type is fixed by the index they passed.
 */
public final class ServiceProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    /**
     * Captured at construction. Every lookup except indexes 10 and 20 runs against this scope, so
     * it must stay usable for as long as a wrapper may still call invoke.
     */
    public final org.koin.core.scope.Scope scope;

    /**
     * The scope comes first and the index second, the reverse of ComponentFactory's (arity, kind)
     * order.
     */
    public ServiceProvider(org.koin.core.scope.Scope paramsHolder, int i) {
        super(0);
        this.index = i;
        this.scope = paramsHolder;
    }

    @Override
    public final Object invoke() {
        org.koin.core.scope.Scope paramsHolder = this.scope;
        switch (this.index) {
            // Several types appear more than once: LocationProvider at 11 and 12, AppSettings at 6
            // and 18, ApiClient at 9 and 17, AuthStateHolder at 5 and 24, LocalizationManager at
            // 10 and 20, and SessionHolder at 0, 19 and 21. Callers rely on the numbers, so
            // reordering cases swaps dependencies.
            case 0:
                // Going by the code, app.session.SessionHolder is returned by 0, 19 and 21;
                // LocationProvider by 11 and 12; PaymentService by 9 and 17; SecretStoreHolder by
                // 5, 24 and the default branch; AppSettings only by 6; and formatting.PoiFormatter
                // only by 18.
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null);
            case 1:
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null);
            case 2:
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(TokenHolder.class), null, null);
            case 3:
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(app.factory.SessionValidator.class), null, null);
            case 4:
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(PermissionStatusRepository.class), null, null);
            case 5:
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(SecretStoreHolder.class), null, null);
            case 6:
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
            case 7:
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(FeatureFlagsDelegate.class), null, null);
            case 8:
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(AppNavigator.class), null, null);
            case 9:
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(PaymentService.class), null, null);
            case 10: {
                org.koin.core.Koin koin = paramsHolder.getKoin();
                // the qualifier is read, but the root scope lookup below passes none
                org.koin.core.qualifier.Qualifier qualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // The lookup goes through the Koin instance, so LocalizationManager comes from
                // SCOPE_NETWORK whichever scope this provider captured; index 20 does the same.
                return koin.getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(LocalizationManager.class), null, null);
            }
            case 11:
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null);
            case 12:
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null);
            case 13:
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(PoiLocationProvider.class), null, null);
            case 14:
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(PoiDistanceFetcher.class), null, null);
            case 15:
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(ValueHolder.class), null, null);
            case 16:
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(PoiInformationFetcher.class), null, null);
            case 17:
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(PaymentService.class), null, null);
            case 18:
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(formatting.PoiFormatter.class), null, null);
            case 19:
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null);
            case 20: {
                org.koin.core.Koin koin = paramsHolder.getKoin();
                org.koin.core.qualifier.Qualifier qualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                return koin.getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(LocalizationManager.class), null, null);
            }
            case 21:
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null);
            case 22:
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(ConfigHolder.class), null, null);
            case 23:
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(OutageChecker.class), null, null);
            case 24:
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(SecretStoreHolder.class), null, null);
            case 25:
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(DeviceSetupStep.class), null, null);
            case 26:
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(UserHolder.class), null, null);
            case 27:
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(DeviceSyncService.class), null, null);
            case 28:
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(ProfileService.class), null, null);
            default:
                // Index 29 and every other value outside 0 to 28 reach here, so an unlisted index
                // still returns a SecretStoreHolder rather than failing.
                return paramsHolder.get(Reflection.getOrCreateKotlinClass(SecretStoreHolder.class), null, null);
        }
    }
}
