package app.api;

import android.content.Context;

import P9.p_2;

import Q9.i_2;
import Q9.q_2;

import Qa.a_2;

import app.flow.FlowHelper;

import app.activation.ActivationApi;

import app.localize.LocalizationManager;

import app.storage.EncryptedPrefs;

import app.settings.AgreementSettings;
import app.settings.AuthSettings;
import app.settings.ConfigSettings;
import app.settings.DetailSettings;
import app.settings.SessionSettings;
import app.settings.StorageSettings;
import app.settings.TokenSettings;
import app.settings.TransactionsSettings;

import app.session.SessionHolder;

import app.dispatch.AppDispatchers;

import http.adapter.HttpClientAdapter;

/**
 * One factory class covers ten dependency definitions. switchIndex chooses which object c builds
 * from the scope.
 */
public final class DefinitionFactory extends i_2 implements p_2 {
    public static final DefinitionFactory APP_SETTINGS;
    public static final DefinitionFactory DEVICE_REGISTRAR;
    public static final DefinitionFactory SESSION_FEATURE;
    public static final DefinitionFactory STORAGE_FEATURE;
    public static final DefinitionFactory AGREEMENT_REPOSITORY;
    public static final DefinitionFactory TOKEN_API;
    public static final DefinitionFactory DETAIL_FEATURE;
    public static final DefinitionFactory TRANSACTIONS_SERVICE;
    public static final DefinitionFactory AUTH_API;
    public static final DefinitionFactory CONFIG_FEATURE;
    public final int switchIndex;

    static {
        // Every instance passes 2 to the superclass, matching the two-argument c; only switchIndex
        // differs.
        int i = 2;
        // Indices 0 to 9 must stay in line with the cases in c. Any index not listed there builds
        // ConfigFeatureDefinition through the default branch.
        APP_SETTINGS = new DefinitionFactory(i, 0);
        DEVICE_REGISTRAR = new DefinitionFactory(i, 1);
        SESSION_FEATURE = new DefinitionFactory(i, 2);
        STORAGE_FEATURE = new DefinitionFactory(i, 3);
        AGREEMENT_REPOSITORY = new DefinitionFactory(i, 4);
        TOKEN_API = new DefinitionFactory(i, 5);
        DETAIL_FEATURE = new DefinitionFactory(i, 6);
        TRANSACTIONS_SERVICE = new DefinitionFactory(i, 7);
        AUTH_API = new DefinitionFactory(i, 8);
        CONFIG_FEATURE = new DefinitionFactory(i, 9);
    }

    public DefinitionFactory(int i, int i2) {
        super(i);
        this.switchIndex = i2;
    }

    @Override
    public final Object c(Object scopeObject, Object parameters) {
        int i = this.switchIndex;
        a_2 scope = (a_2) scopeObject;
        switch (i) {
            case 0:
                return new AppSettings((Context) scope.a(null, null, q_2.a(Context.class)));
            case 1:
                // The registrar and TransactionsService also get a coroutine scope derived from
                // the resolving scope.
                return new DeviceRegistrar(FlowHelper.coroutineScope(scope), (ActivationApi) scope.a(null, null, q_2.a(ActivationApi.class)), (EncryptedPrefs) scope.a(null, null, q_2.a(EncryptedPrefs.class)), (AppSettings) scope.a(null, null, q_2.a(AppSettings.class)), (SessionHolder) scope.a(null, null, q_2.a(SessionHolder.class)), (AppDispatchers) scope.a(null, null, q_2.a(AppDispatchers.class)));
            case 2:
                // Arguments follow each constructor's own order. SessionFeatureDefinition and
                // TransactionsService take the HTTP adapter before the session holder; the other
                // clients take them the other way round.
                return new SessionFeatureDefinition((SessionSettings) scope.a(null, null, q_2.a(SessionSettings.class)), (HttpClientAdapter) scope.a(null, null, q_2.a(HttpClientAdapter.class)), (SessionHolder) scope.a(null, null, q_2.a(SessionHolder.class)), (AppDispatchers) scope.a(null, null, q_2.a(AppDispatchers.class)));
            case 3:
                return new StorageFeatureDefinition((StorageSettings) scope.a(null, null, q_2.a(StorageSettings.class)), (SessionHolder) scope.a(null, null, q_2.a(SessionHolder.class)), (HttpClientAdapter) scope.a(null, null, q_2.a(HttpClientAdapter.class)), (AppDispatchers) scope.a(null, null, q_2.a(AppDispatchers.class)));
            case 4:
                return new AgreementRepository((AgreementSettings) scope.a(null, null, q_2.a(AgreementSettings.class)), (SessionHolder) scope.a(null, null, q_2.a(SessionHolder.class)), (HttpClientAdapter) scope.a(null, null, q_2.a(HttpClientAdapter.class)), (AppDispatchers) scope.a(null, null, q_2.a(AppDispatchers.class)));
            case 5:
                return new TokenApiClient((TokenSettings) scope.a(null, null, q_2.a(TokenSettings.class)), (SessionHolder) scope.a(null, null, q_2.a(SessionHolder.class)), (HttpClientAdapter) scope.a(null, null, q_2.a(HttpClientAdapter.class)), (AppDispatchers) scope.a(null, null, q_2.a(AppDispatchers.class)));
            case 6:
                return new DetailFeatureDefinition((DetailSettings) scope.a(null, null, q_2.a(DetailSettings.class)), (SessionHolder) scope.a(null, null, q_2.a(SessionHolder.class)), (HttpClientAdapter) scope.a(null, null, q_2.a(HttpClientAdapter.class)), (AppDispatchers) scope.a(null, null, q_2.a(AppDispatchers.class)));
            case 7:
                return new TransactionsService((TransactionsSettings) scope.a(null, null, q_2.a(TransactionsSettings.class)), (HttpClientAdapter) scope.a(null, null, q_2.a(HttpClientAdapter.class)), (SessionHolder) scope.a(null, null, q_2.a(SessionHolder.class)), FlowHelper.coroutineScope(scope), (AppDispatchers) scope.a(null, null, q_2.a(AppDispatchers.class)), (LocalizationManager) scope.a(null, null, q_2.a(LocalizationManager.class)));
            case 8:
                return new AuthApiClient((AuthSettings) scope.a(null, null, q_2.a(AuthSettings.class)), (SessionHolder) scope.a(null, null, q_2.a(SessionHolder.class)), (HttpClientAdapter) scope.a(null, null, q_2.a(HttpClientAdapter.class)), (AppDispatchers) scope.a(null, null, q_2.a(AppDispatchers.class)));
            default:
                return new ConfigFeatureDefinition((ConfigSettings) scope.a(null, null, q_2.a(ConfigSettings.class)), (SessionHolder) scope.a(null, null, q_2.a(SessionHolder.class)), (HttpClientAdapter) scope.a(null, null, q_2.a(HttpClientAdapter.class)), (AppDispatchers) scope.a(null, null, q_2.a(AppDispatchers.class)));
        }
    }
}
