package app.di;

import Q9.i_2;
import Q9.q_2;

import account.AccountSession;
import account.AccountSettings;

import api.ApiClient;

import auth.AuthStateHolder;

import app.api.AppSettings;

import app.factory.AccountHolder;
import app.factory.ConfigHolder;
import core.GpsLocationSource;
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

import session.SessionHolder;

import app.rootcheck.DeviceSetupStep;
import app.rootcheck.DeviceSyncService;
import app.rootcheck.ProfileService;
import app.auth3.SecretStoreHolder;

import station.StationLocationSource;

/**
 * Defers one lookup until invoke() runs. index picks the type, and the same index always gives the
 * same type.
 */
public final class ServiceProvider extends i_2 implements P9.a_2 {
    public final int index;
    public final Qa.a_2 scope;

    /**
     * super receives 0 whatever the index. paramsHolder is only stored here and is not read until
     * invoke() runs.
     */
    public ServiceProvider(Qa.a_2 paramsHolder, int i) {
        super(0);
        this.index = i;
        this.scope = paramsHolder;
    }

    @Override
    public final Object invoke() {
        // Each call runs the lookup again and nothing is stored here, so any reuse depends on what
        // scope returns.
        Qa.a_2 paramsHolder = this.scope;
        switch (this.index) {
            // Several types appear more than once: LocationProvider at 3 and 11, AppSettings at 6
            // and 18, ApiClient at 9 and 17, AuthStateHolder at 5 and 24, LocalizationManager at
            // 10 and 20, and SessionHolder at 0, 19 and 21. Callers rely on the numbers, so
            // reordering cases swaps dependencies.
            case 0:
                return paramsHolder.a(null, null, q_2.a(SessionHolder.class));
            case 1:
                return paramsHolder.a(null, null, q_2.a(AccountHolder.class));
            case 2:
                return paramsHolder.a(null, null, q_2.a(TokenHolder.class));
            case 3:
                return paramsHolder.a(null, null, q_2.a(LocationProvider.class));
            case 4:
                return paramsHolder.a(null, null, q_2.a(StationLocationSource.class));
            case 5:
                return paramsHolder.a(null, null, q_2.a(AuthStateHolder.class));
            case 6:
                return paramsHolder.a(null, null, q_2.a(AppSettings.class));
            case 7:
                return paramsHolder.a(null, null, q_2.a(AccountSession.class));
            case 8:
                return paramsHolder.a(null, null, q_2.a(AccountSettings.class));
            case 9:
                return paramsHolder.a(null, null, q_2.a(ApiClient.class));
            case 10: {
                // Like index 20, this reads LocalizationManager through paramsHolder.d rather than
                // paramsHolder itself.
                Fa.a_2 koin = paramsHolder.d;
                // the qualifier is read, but the root scope lookup below passes none
                Oa.a_2 qualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                return koin.a().a(null, null, q_2.a(LocalizationManager.class));
            }
            case 11:
                return paramsHolder.a(null, null, q_2.a(LocationProvider.class));
            case 12:
                return paramsHolder.a(null, null, q_2.a(GpsLocationSource.class));
            case 13:
                return paramsHolder.a(null, null, q_2.a(PoiLocationProvider.class));
            case 14:
                return paramsHolder.a(null, null, q_2.a(PoiDistanceFetcher.class));
            case 15:
                return paramsHolder.a(null, null, q_2.a(ValueHolder.class));
            case 16:
                return paramsHolder.a(null, null, q_2.a(PoiInformationFetcher.class));
            case 17:
                return paramsHolder.a(null, null, q_2.a(ApiClient.class));
            case 18:
                return paramsHolder.a(null, null, q_2.a(AppSettings.class));
            case 19:
                return paramsHolder.a(null, null, q_2.a(SessionHolder.class));
            case 20: {
                Fa.a_2 koin = paramsHolder.d;
                Oa.a_2 qualifier = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                return koin.a().a(null, null, q_2.a(LocalizationManager.class));
            }
            case 21:
                return paramsHolder.a(null, null, q_2.a(SessionHolder.class));
            case 22:
                return paramsHolder.a(null, null, q_2.a(ConfigHolder.class));
            case 23:
                return paramsHolder.a(null, null, q_2.a(OutageChecker.class));
            case 24:
                return paramsHolder.a(null, null, q_2.a(AuthStateHolder.class));
            case 25:
                return paramsHolder.a(null, null, q_2.a(DeviceSetupStep.class));
            case 26:
                return paramsHolder.a(null, null, q_2.a(UserHolder.class));
            case 27:
                return paramsHolder.a(null, null, q_2.a(DeviceSyncService.class));
            case 28:
                return paramsHolder.a(null, null, q_2.a(ProfileService.class));
            // Any index past 28, or a negative one, resolves SecretStoreHolder.
            default:
                return paramsHolder.a(null, null, q_2.a(SecretStoreHolder.class));
        }
    }
}
