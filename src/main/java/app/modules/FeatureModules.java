/*
 * Builds one Koin module whose declare step registers the definitions when the module is loaded.
 * Singletons go through single, which wraps a root-scope BeanDefinition of Kind.Singleton in a
 * SingleInstanceFactory. Per-lookup definitions go through factory, which hands a Kind.Factory
 * BeanDefinition to StringBuilderUtils.register. Each definition is keyed only by its Kotlin
 * class, with no qualifier. Dependencies are fetched inside the lambdas with scope.get when a
 * lookup runs, so the order of the declarations does not decide what resolves. What matters is
 * that every needed type is declared in a loaded module, and that the SCOPE_NETWORK scope exists
 * before a definition that reaches into it is first resolved.
 */
package app.modules;

import app.camera.wrapper.StringBuilderUtils;
import app.di.ModuleDefinitions;
import app.dispatch.AppDispatchers;
import app.logcat.StateHolder;
import app.session.SessionHolder;

import app.account.AccountRepository;
import app.accountlevel.AccountLevelUseCase;
import app.biometric.ActivationViewModel;
import app.biometric.BiometricLoginViewModel;
import app.biometric.LoginViewModel;
import app.biometric.TermsViewModel;
import app.biometric.WelcomeDataProtectionViewModel;
import app.biometric2.BiometricSetupViewModel;
import app.callbacks.MainViewModel;
import app.callbacks.MessageViewModel;
import app.consent.ConsentLoader;
import app.events.EventCache;
import app.payment.PaymentTracker;
import app.pin.ConfirmPinViewModel;
import app.pin.LoadingViewModel;
import app.pin.PinSetupViewModel;
import app.receiptflow.ReceiptFlowViewModel;
import app.rootcheck2.DeviceRootedViewModel;
import app.settings.ErrorAwareViewModel;
import app.settings.GuideItemsViewModel;
import app.settings.LicencesViewModel;
import app.settings.StartupViewModel;
import app.settings.StaticGuideViewModel;
import app.sync.SyncRepository;
import app.sync.HelperRepository;
import app.transactions.ReceiptsViewModel;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;

/**
 * The module of the feature definitions in ModuleDefinitions: each one builds its type anew on
 * every lookup (a factory in the root scope). It also holds the app-wide singletons that no other
 * module declares: the session manager, the timeout manager that watches it, and the dispatchers.
 */
public final class FeatureModules {
    /**
     * The false argument is the createdAtStart flag, and the helper below sets no eager creation
     * on its definitions either, so each singleton is built at the first lookup of its type.
     */
    public static final Module module = ModuleDSLKt.module(false, FeatureModules::declare);

    private FeatureModules() {
    }

    /**
     * Returns Unit.INSTANCE because the method reference stands in for the Kotlin lambda of type
     * Module to Unit that ModuleDSLKt.module expects.
     */
    private static Unit declare(Module module) {
        // SessionHolder needs nothing else, and StateHolder receives this same single instance, so
        // both work on one shared session.
        single(module, SessionHolder.class, (scope, parameters) -> new SessionHolder());
        single(module, StateHolder.class, (scope, parameters) ->
                new StateHolder((SessionHolder) scope.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null)));
        // One AppDispatchers for the whole app, so every view model that launches on its
        // dispatcher shares the same threads.
        single(module, AppDispatchers.class, (scope, parameters) -> new AppDispatchers());
        single(module, app.error.ErrorMapper.class, (scope, parameters) -> new app.error.ErrorMapper());
        single(module, app.payment.PaymentService.class, (scope, parameters) -> new app.payment.PaymentService());
        single(module, app.storage.StorageHolder.class, (scope, parameters) -> new app.storage.StorageHolder());
        // UserRepository, like several definitions below, needs AppSettings, which this module
        // does not declare; another loaded module must provide it, or resolving the first of them
        // throws Koin's missing-definition error.
        single(module, app.api.UserRepository.class, (scope, parameters) ->
                new app.api.UserRepository((app.api.AppSettings) scope.get(Reflection.getOrCreateKotlinClass(app.api.AppSettings.class), null, null)));
        // The formats of the station lists (the map's view model reads them as ServiceProvider 18).
        single(module, formatting.PoiFormatter.class, (scope, parameters) -> new formatting.PoiFormatter());
        // The message detail's mapper (its view model, ModuleDefinitions 15), over the shared formatter.
        single(module, app.messages.MessageMapper.class, (scope, parameters) -> new app.messages.MessageMapper(
                (formatting.PoiFormatter) scope.get(Reflection.getOrCreateKotlinClass(formatting.PoiFormatter.class), null, null)));
        // The user's dashboard sections (the dashboard's view model reads them as ServiceProvider 7).
        single(module, app.settings.FeatureFlagsDelegate.class, (scope, parameters) ->
                new app.settings.FeatureFlagsDelegate((app.api.AppSettings) scope.get(Reflection.getOrCreateKotlinClass(app.api.AppSettings.class), null, null)));
        // The language init at the app's start (App.sessionManager, AppStateJob), with the network
        // scope's localization manager that the screens read.
        single(module, app.factory.SessionClearer.class, (scope, parameters) -> new app.factory.SessionClearer(
                (app.localize.LocalizationManager) scope.getKoin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(app.localize.LocalizationManager.class), null, null),
                (app.api.AppSettings) scope.get(Reflection.getOrCreateKotlinClass(app.api.AppSettings.class), null, null),
                (SessionHolder) scope.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null)));
        // The imprint's source (the imprint screen's ErrorAwareViewModel), over the network scope's agreements.
        factory(module, app.asset.index.ErrorRepository.class, (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new app.asset.index.ErrorRepository(
                (app.api.AgreementRepository) scope.getKoin().getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(app.api.AgreementRepository.class), null, null)));
        // The biometric login switch of the settings (BiometricSetupViewModel).
        factory(module, login.LoginUseCase.class, (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new login.LoginUseCase(
                (app.factory.CredentialHolder) scope.get(Reflection.getOrCreateKotlinClass(app.factory.CredentialHolder.class), null, null)));
        // The dashboard data the dashboard's view model follows (ServiceProvider 4), over the app's DashboardLoader.
        factory(module, app.permissions.PermissionStatusRepository.class, (Function2<Scope, ParametersHolder, Object>) (scope, parameters) ->
                new app.permissions.PermissionStatusRepository((dashboard.DashboardLoader) scope.get(Reflection.getOrCreateKotlinClass(dashboard.DashboardLoader.class), null, null)));
        // The dashboard settings screen's view model (the section order), over the app's settings.
        factory(module, app.dashboard.WidgetOrderViewModel.class, (Function2<Scope, ParametersHolder, Object>) (scope, parameters) ->
                new app.dashboard.WidgetOrderViewModel((app.api.AppSettings) scope.get(Reflection.getOrCreateKotlinClass(app.api.AppSettings.class), null, null)));
        // Each ready-made ModuleDefinitions lambda is tied to its type only by this pairing, so
        // changing a constant's type or index means changing the matching line here.
        factory(module, StaticGuideViewModel.class, ModuleDefinitions.DEFINITION_0);
        factory(module, GuideItemsViewModel.class, ModuleDefinitions.DEFINITION_1);
        factory(module, ReceiptsViewModel.class, ModuleDefinitions.DEFINITION_2);
        factory(module, StartupViewModel.class, ModuleDefinitions.DEFINITION_3);
        factory(module, BiometricSetupViewModel.class, ModuleDefinitions.DEFINITION_4);
        // The app.biometric2 class is written in full because the imported BiometricLoginViewModel
        // is the app.biometric one paired with DEFINITION_25; the two are distinct Kotlin classes
        // and so distinct keys.
        factory(module, app.biometric2.BiometricLoginViewModel.class, ModuleDefinitions.DEFINITION_5);
        factory(module, PinSetupViewModel.class, ModuleDefinitions.DEFINITION_6);
        factory(module, ConfirmPinViewModel.class, ModuleDefinitions.DEFINITION_7);
        factory(module, LoadingViewModel.class, ModuleDefinitions.DEFINITION_8);
        factory(module, ErrorAwareViewModel.class, ModuleDefinitions.DEFINITION_9);
        factory(module, LicencesViewModel.class, ModuleDefinitions.DEFINITION_10);
        factory(module, ConsentLoader.class, ModuleDefinitions.DEFINITION_11);
        // Written in full for the same reason: the imported MainViewModel is
        // app.callbacks.MainViewModel, paired with DEFINITION_14, and both classes are registered
        // side by side.
        factory(module, app.events.MainViewModel.class, ModuleDefinitions.DEFINITION_12);
        factory(module, DeviceRootedViewModel.class, ModuleDefinitions.DEFINITION_13);
        factory(module, MainViewModel.class, ModuleDefinitions.DEFINITION_14);
        factory(module, MessageViewModel.class, ModuleDefinitions.DEFINITION_15);
        factory(module, EventCache.class, ModuleDefinitions.DEFINITION_16);
        factory(module, HelperRepository.class, ModuleDefinitions.DEFINITION_17);
        factory(module, SyncRepository.class, ModuleDefinitions.DEFINITION_18);
        factory(module, ReceiptFlowViewModel.class, ModuleDefinitions.DEFINITION_19);
        factory(module, AccountLevelUseCase.class, ModuleDefinitions.DEFINITION_20);
        factory(module, AccountRepository.class, ModuleDefinitions.DEFINITION_21);
        factory(module, PaymentTracker.class, ModuleDefinitions.DEFINITION_22);
        factory(module, ActivationViewModel.class, ModuleDefinitions.DEFINITION_23);
        factory(module, LoginViewModel.class, ModuleDefinitions.DEFINITION_24);
        factory(module, BiometricLoginViewModel.class, ModuleDefinitions.DEFINITION_25);
        factory(module, WelcomeDataProtectionViewModel.class, ModuleDefinitions.DEFINITION_26);
        factory(module, TermsViewModel.class, ModuleDefinitions.DEFINITION_27);
        return Unit.INSTANCE;
    }

    /**
     * The definition is indexed under its primary type, so it answers lookups by that class. The
     * root scope qualifier keeps its one instance for the life of the Koin application, and the
     * empty list binds no secondary types.
     */
    private static void single(Module module, Class<?> type, Function2<Scope, ParametersHolder, Object> definition) {
        module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(type), null, definition, Kind.Singleton, Collections.emptyList())));
    }

    /**
     * The parameter is a raw Function2, so the ModuleDefinitions constants pass without a cast.
     * Kind.Factory makes every lookup run the lambda again, and the definition reaches the module
     * only through StringBuilderUtils.register.
     */
    private static void factory(Module module, Class<?> type, Function2 definition) {
        StringBuilderUtils.register(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(type), null, definition, Kind.Factory, Collections.emptyList()), module);
    }
}
