package app.di;

import app.flow.LazyFactory;
import app.flow.TermsErrorAction;

import app.biometric.ActivationViewModel;
import app.biometric.LoginViewModel;
import app.biometric.TermsViewModel;
import app.biometric.WelcomeDataProtectionViewModel;
import app.biometric.BiometricLoginViewModel;

import app.callbacks.MainViewModel;
import app.callbacks.MessageViewModel;

import app.functions.TwoArgFunction;

import app.runtime.LambdaBase;
import app.runtime.LiveDataObserver;

import app.factory.BiometricChecker;
import app.factory.MarketingPreferenceSaver;
import app.factory.PinPatternChecker;
import app.factory.ProfileRepository;
import app.factory.SessionValidator;

import app.settings.ErrorAwareViewModel;
import app.settings.LicencesViewModel;
import app.settings.GuideItemsViewModel;
import app.settings.StartupViewModel;
import app.settings.StaticGuideViewModel;

import app.setup.BiometricEnrollViewModel;
import app.biometric2.BiometricSetupViewModel;

import app.pin.ConfirmPinViewModel;
import app.pin.LoadingViewModel;
import app.pin.PinSetupViewModel;

import app.asset.index.AssetSource;
import app.asset.index.CacheRef;
import app.asset.index.ChannelRef;
import app.asset.index.ClientRef;
import app.asset.index.ConsentRepository;
import app.asset.index.RepositoryRef;
import app.asset.index.EnginePair;
import app.asset.index.SinkRef;
import app.asset.index.StoreRef;

import app.auth3.BiometricCipherFactory;
import app.auth3.BiometricDepsHolder;
import app.auth3.CodeSender;
import app.auth3.SecretStoreHolder;
import app.auth3.TermsSubmitter;
import app.auth3.StoreRemover;

import app.rootcheck2.DeviceRootedViewModel;

import app.transactions.ReceiptsViewModel;
import app.transactions.data.TransactionPager;
import app.transactions.data.TransactionSource;

import app.api.AppSettings;

import app.dispatch.DispatcherHolder;
import app.login.LoginUseCase;
import app.consent.ConsentLoader;
import app.marketing.MarketingConsentViewModel;

import messages.MessageLoader;
import app.messages.MessageMapper;
import messages.MessagePageLoader;

import app.events.EventCache;
import app.logcat.SingleEventLiveData;

import app.localize.LocalizationManager;

import app.sync.ClientSync;
import app.sync.LocalizationSync;

import app.deps.ClientBundle;
import app.receiptflow.ReceiptFlowViewModel;
import app.account.AccountRepository;
import app.accountlevel.AccountLevelUseCase;
import app.payment.PaymentTracker;

import app.di2.AppQualifiers;
import app.qualifier.DefinitionQualifier;
import app.scope.ParamsHolder;
import app.params.ParameterList;
import app.container.DependencyContainer;

import app.lazy.SynchronizedLazy;

import static app.lazy.LazyMode.SYNCHRONIZED;

import de.renralia.domain.intro.model.TermsAndConditions;
import de.renralia.ui.messages.model.Message;

// Builds the dependency selected by definitionId from the scope and the passed parameters.
public final class ModuleDefinitions extends LambdaBase implements TwoArgFunction {
    /**
     * Each constant fixes one definitionId, and every one passes 2 as the first argument, matching
     * the two arguments invoke takes. Ids 0 to 26 have their own case below; 27 is handled by the
     * default branch.
     */
    public static final ModuleDefinitions DEFINITION_0 = new ModuleDefinitions(2, 0);
    public static final ModuleDefinitions DEFINITION_1 = new ModuleDefinitions(2, 1);
    public static final ModuleDefinitions DEFINITION_2 = new ModuleDefinitions(2, 2);
    public static final ModuleDefinitions DEFINITION_3 = new ModuleDefinitions(2, 3);
    public static final ModuleDefinitions DEFINITION_4 = new ModuleDefinitions(2, 4);
    public static final ModuleDefinitions DEFINITION_5 = new ModuleDefinitions(2, 5);
    public static final ModuleDefinitions DEFINITION_6 = new ModuleDefinitions(2, 6);
    public static final ModuleDefinitions DEFINITION_7 = new ModuleDefinitions(2, 7);
    public static final ModuleDefinitions DEFINITION_8 = new ModuleDefinitions(2, 8);
    public static final ModuleDefinitions DEFINITION_9 = new ModuleDefinitions(2, 9);
    public static final ModuleDefinitions DEFINITION_10 = new ModuleDefinitions(2, 10);
    public static final ModuleDefinitions DEFINITION_11 = new ModuleDefinitions(2, 11);
    public static final ModuleDefinitions DEFINITION_12 = new ModuleDefinitions(2, 12);
    public static final ModuleDefinitions DEFINITION_13 = new ModuleDefinitions(2, 13);
    public static final ModuleDefinitions DEFINITION_14 = new ModuleDefinitions(2, 14);
    public static final ModuleDefinitions DEFINITION_15 = new ModuleDefinitions(2, 15);
    public static final ModuleDefinitions DEFINITION_16 = new ModuleDefinitions(2, 16);
    public static final ModuleDefinitions DEFINITION_17 = new ModuleDefinitions(2, 17);
    public static final ModuleDefinitions DEFINITION_18 = new ModuleDefinitions(2, 18);
    public static final ModuleDefinitions DEFINITION_19 = new ModuleDefinitions(2, 19);
    public static final ModuleDefinitions DEFINITION_20 = new ModuleDefinitions(2, 20);
    public static final ModuleDefinitions DEFINITION_21 = new ModuleDefinitions(2, 21);
    public static final ModuleDefinitions DEFINITION_22 = new ModuleDefinitions(2, 22);
    public static final ModuleDefinitions DEFINITION_23 = new ModuleDefinitions(2, 23);
    public static final ModuleDefinitions DEFINITION_24 = new ModuleDefinitions(2, 24);
    public static final ModuleDefinitions DEFINITION_25 = new ModuleDefinitions(2, 25);
    public static final ModuleDefinitions DEFINITION_26 = new ModuleDefinitions(2, 26);
    public static final ModuleDefinitions DEFINITION_27 = new ModuleDefinitions(2, 27);
    /**
     * Set once at construction and used to pick the branch in invoke, so renumbering a constant
     * changes which object it builds.
     */
    public final int definitionId;

    /**
     * i goes to LambdaBase and i2 becomes definitionId. An id outside 0 to 27 is not rejected
     * here; invoke builds the default branch's TermsViewModel for it.
     */
    public ModuleDefinitions(int i, int i2) {
        super(i);
        this.definitionId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.definitionId) {
            case 0:
                return new StaticGuideViewModel();
            case 1:
                ParamsHolder paramsHolder = (ParamsHolder) obj;
                ParameterList parameterList = (ParameterList) obj2;
                // Position 0 must hold a non-null Boolean because it is unboxed here.
                return new GuideItemsViewModel(((Boolean) parameterList.get(0, LiveDataObserver.toKotlinClass(Boolean.class))).booleanValue());
            case 2:
                ParamsHolder paramsHolder2 = (ParamsHolder) obj;
                ParameterList parameterList2 = (ParameterList) obj2;
                DispatcherHolder dispatcherHolder2 = (DispatcherHolder) parameterList2.get(0, LiveDataObserver.toKotlinClass(DispatcherHolder.class));
                // Constructor arguments are positional, so these four resolutions must stay in
                // this order to line up with ReceiptsViewModel.
                return new ReceiptsViewModel((TransactionPager) paramsHolder2.resolve(null, null, LiveDataObserver.toKotlinClass(TransactionPager.class)), (SessionValidator) paramsHolder2.resolve(null, null, LiveDataObserver.toKotlinClass(SessionValidator.class)), (SecretStoreHolder) paramsHolder2.resolve(null, null, LiveDataObserver.toKotlinClass(SecretStoreHolder.class)), (TransactionSource) paramsHolder2.resolve(null, null, LiveDataObserver.toKotlinClass(TransactionSource.class)));
            case 3:
                ParamsHolder paramsHolder3 = (ParamsHolder) obj;
                ParameterList parameterList3 = (ParameterList) obj2;
                return new StartupViewModel((ChannelRef) paramsHolder3.resolve(null, null, LiveDataObserver.toKotlinClass(ChannelRef.class)));
            case 4:
                ParamsHolder paramsHolder4 = (ParamsHolder) obj;
                ParameterList parameterList4 = (ParameterList) obj2;
                return new BiometricSetupViewModel((LoginUseCase) paramsHolder4.resolve(null, null, LiveDataObserver.toKotlinClass(LoginUseCase.class)), (ClientRef) paramsHolder4.resolve(null, null, LiveDataObserver.toKotlinClass(ClientRef.class)));
            case 5:
                ParamsHolder paramsHolder5 = (ParamsHolder) obj;
                ParameterList parameterList5 = (ParameterList) obj2;
                // The Boolean at position 0 is unboxed, so it must not be null. The four
                // collaborators after it come from the scope in constructor order.
                return new BiometricEnrollViewModel(((Boolean) parameterList5.get(0, LiveDataObserver.toKotlinClass(Boolean.class))).booleanValue(), (BiometricChecker) paramsHolder5.resolve(null, null, LiveDataObserver.toKotlinClass(BiometricChecker.class)), (BiometricCipherFactory) paramsHolder5.resolve(null, null, LiveDataObserver.toKotlinClass(BiometricCipherFactory.class)), (SinkRef) paramsHolder5.resolve(null, null, LiveDataObserver.toKotlinClass(SinkRef.class)), (EnginePair) paramsHolder5.resolve(null, null, LiveDataObserver.toKotlinClass(EnginePair.class)));
            case 6:
                ParamsHolder paramsHolder6 = (ParamsHolder) obj;
                ParameterList parameterList6 = (ParameterList) obj2;
                return new PinSetupViewModel((CacheRef) paramsHolder6.resolve(null, null, LiveDataObserver.toKotlinClass(CacheRef.class)));
            case 7:
                ParamsHolder paramsHolder7 = (ParamsHolder) obj;
                ParameterList parameterList7 = (ParameterList) obj2;
                String str8 = (String) parameterList7.get(0, LiveDataObserver.toKotlinClass(String.class));
                // The String at position 0 is passed through unchanged, with no null or empty
                // check here.
                return new ConfirmPinViewModel(str8, (PinPatternChecker) paramsHolder7.resolve(null, null, LiveDataObserver.toKotlinClass(PinPatternChecker.class)), (StoreRef) paramsHolder7.resolve(null, null, LiveDataObserver.toKotlinClass(StoreRef.class)));
            case 8:
                ParamsHolder paramsHolder8 = (ParamsHolder) obj;
                ParameterList parameterList8 = (ParameterList) obj2;
                return new LoadingViewModel();
            case 9:
                ParamsHolder paramsHolder9 = (ParamsHolder) obj;
                ParameterList parameterList9 = (ParameterList) obj2;
                return new ErrorAwareViewModel((RepositoryRef) paramsHolder9.resolve(null, null, LiveDataObserver.toKotlinClass(RepositoryRef.class)));
            case 10:
                ParamsHolder paramsHolder10 = (ParamsHolder) obj;
                ParameterList parameterList10 = (ParameterList) obj2;
                return new LicencesViewModel((AssetSource) paramsHolder10.resolve(null, null, LiveDataObserver.toKotlinClass(AssetSource.class)));
            case 11:
                ParamsHolder paramsHolder11 = (ParamsHolder) obj;
                ParameterList parameterList11 = (ParameterList) obj2;
                return new ConsentLoader((ConsentRepository) paramsHolder11.resolve(null, null, LiveDataObserver.toKotlinClass(ConsentRepository.class)));
            case 12:
                ParamsHolder paramsHolder12 = (ParamsHolder) obj;
                ParameterList parameterList12 = (ParameterList) obj2;
                return new MarketingConsentViewModel((ConsentLoader) paramsHolder12.resolve(null, null, LiveDataObserver.toKotlinClass(ConsentLoader.class)), (MarketingPreferenceSaver) paramsHolder12.resolve(null, null, LiveDataObserver.toKotlinClass(MarketingPreferenceSaver.class)));
            case 13:
                ParamsHolder paramsHolder13 = (ParamsHolder) obj;
                ParameterList parameterList13 = (ParameterList) obj2;
                // Nothing here resolves eagerly. Each of the fourteen collaborators is wrapped in
                // a synchronized lazy and resolved on first use, so a failed resolution only
                // surfaces when DeviceRootedViewModel first reads that value. DependencyProvider
                // ids 0 to 3 give CredentialHolder, ClientRef, BiometricDeps and SecretKeySaver,
                // and id 4 gives the network-scope LocalizationManager. The order is positional
                // and must match the constructor.
                return new DeviceRootedViewModel(TermsErrorAction.resolveContext(paramsHolder13), LazyFactory.lazy(SYNCHRONIZED, new ServiceProvider(paramsHolder13, 25)), LazyFactory.lazy(SYNCHRONIZED, new ServiceProvider(paramsHolder13, 26)), LazyFactory.lazy(SYNCHRONIZED, new ServiceProvider(paramsHolder13, 27)), LazyFactory.lazy(SYNCHRONIZED, new ServiceProvider(paramsHolder13, 28)), LazyFactory.lazy(SYNCHRONIZED, new ServiceProvider(paramsHolder13, 29)), LazyFactory.lazy(SYNCHRONIZED, new DependencyProvider(paramsHolder13, 0)), LazyFactory.lazy(SYNCHRONIZED, new DependencyProvider(paramsHolder13, 1)), LazyFactory.lazy(SYNCHRONIZED, new DependencyProvider(paramsHolder13, 2)), LazyFactory.lazy(SYNCHRONIZED, new DependencyProvider(paramsHolder13, 3)), LazyFactory.lazy(SYNCHRONIZED, new ServiceProvider(paramsHolder13, 21)), LazyFactory.lazy(SYNCHRONIZED, new ServiceProvider(paramsHolder13, 22)), new SynchronizedLazy(new DependencyProvider(paramsHolder13, 4)), LazyFactory.lazy(SYNCHRONIZED, new ServiceProvider(paramsHolder13, 23)), LazyFactory.lazy(SYNCHRONIZED, new ServiceProvider(paramsHolder13, 24)));
            case 14:
                ParamsHolder paramsHolder14 = (ParamsHolder) obj;
                ParameterList parameterList14 = (ParameterList) obj2;
                return new MainViewModel((MessagePageLoader) paramsHolder14.resolve(null, null, LiveDataObserver.toKotlinClass(MessagePageLoader.class)), (DispatcherHolder) paramsHolder14.resolve(null, null, LiveDataObserver.toKotlinClass(DispatcherHolder.class)));
            case 15:
                ParamsHolder paramsHolder15 = (ParamsHolder) obj;
                ParameterList parameterList15 = (ParameterList) obj2;
                String str17 = (String) parameterList15.get(0, LiveDataObserver.toKotlinClass(String.class));
                // Position 0 must hold the String and position 1 the Message. If the caller swaps
                // them, the casts here fail.
                Message message = (Message) parameterList15.get(1, LiveDataObserver.toKotlinClass(Message.class));
                return new MessageViewModel(str17, message, (MessageLoader) paramsHolder15.resolve(null, null, LiveDataObserver.toKotlinClass(MessageLoader.class)), (MessageMapper) paramsHolder15.resolve(null, null, LiveDataObserver.toKotlinClass(MessageMapper.class)), (DispatcherHolder) paramsHolder15.resolve(null, null, LiveDataObserver.toKotlinClass(DispatcherHolder.class)));
            case 16:
                ParamsHolder paramsHolder16 = (ParamsHolder) obj;
                ParameterList parameterList16 = (ParameterList) obj2;
                DispatcherHolder dispatcherHolder16 = (DispatcherHolder) paramsHolder16.resolve(null, null, LiveDataObserver.toKotlinClass(DispatcherHolder.class));
                EventCache eventCache = new EventCache();
                new SingleEventLiveData();
                // Every call of this definition returns a new EventCache.
                return eventCache;
            case 17:
                ParamsHolder paramsHolder17 = (ParamsHolder) obj;
                ParameterList parameterList17 = (ParameterList) obj2;
                DependencyContainer dependencyContainer = paramsHolder17.koin;
                DefinitionQualifier qualifier2 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // LocalizationManager is resolved from the container's network scope rather than
                // from this scope, while ProfileRepository comes from this scope. The same split
                // appears in the default branch and in DependencyProvider ids 4 and 11.
                return new LocalizationSync((LocalizationManager) dependencyContainer.getNetworkScope().resolve(null, null, LiveDataObserver.toKotlinClass(LocalizationManager.class)), (ProfileRepository) paramsHolder17.resolve(null, null, LiveDataObserver.toKotlinClass(ProfileRepository.class)));
            case 18:
                ParamsHolder paramsHolder18 = (ParamsHolder) obj;
                ParameterList parameterList18 = (ParameterList) obj2;
                return new ClientSync((ClientBundle) paramsHolder18.resolve(null, null, LiveDataObserver.toKotlinClass(ClientBundle.class)));
            case 19:
                ParamsHolder paramsHolder19 = (ParamsHolder) obj;
                ParameterList parameterList19 = (ParameterList) obj2;
                // Only the String at position 0 is needed; nothing is resolved from the scope.
                return new ReceiptFlowViewModel((String) parameterList19.get(0, LiveDataObserver.toKotlinClass(String.class)));
            case 20:
                ParamsHolder paramsHolder20 = (ParamsHolder) obj;
                ParameterList parameterList20 = (ParameterList) obj2;
                return new AccountLevelUseCase((AccountRepository) paramsHolder20.resolve(null, null, LiveDataObserver.toKotlinClass(AccountRepository.class)), (AppSettings) paramsHolder20.resolve(null, null, LiveDataObserver.toKotlinClass(AppSettings.class)));
            case 21:
                ParamsHolder paramsHolder21 = (ParamsHolder) obj;
                ParameterList parameterList21 = (ParameterList) obj2;
                return new AccountRepository((AppSettings) paramsHolder21.resolve(null, null, LiveDataObserver.toKotlinClass(AppSettings.class)));
            case 22:
                ParamsHolder paramsHolder22 = (ParamsHolder) obj;
                ParameterList parameterList22 = (ParameterList) obj2;
                // The context is resolved from the scope first, then AppSettings, in constructor
                // order.
                return new PaymentTracker(TermsErrorAction.resolveContext(paramsHolder22), (AppSettings) paramsHolder22.resolve(null, null, LiveDataObserver.toKotlinClass(AppSettings.class)));
            case 23:
                ParamsHolder paramsHolder23 = (ParamsHolder) obj;
                ParameterList parameterList23 = (ParameterList) obj2;
                // Position 0 must hold a non-null Boolean because it is unboxed here.
                return new ActivationViewModel(((Boolean) parameterList23.get(0, LiveDataObserver.toKotlinClass(Boolean.class))).booleanValue());
            case 24:
                ParamsHolder paramsHolder24 = (ParamsHolder) obj;
                ParameterList parameterList24 = (ParameterList) obj2;
                return new LoginViewModel((PinPatternChecker) paramsHolder24.resolve(null, null, LiveDataObserver.toKotlinClass(PinPatternChecker.class)), (BiometricChecker) paramsHolder24.resolve(null, null, LiveDataObserver.toKotlinClass(BiometricChecker.class)), (CodeSender) paramsHolder24.resolve(null, null, LiveDataObserver.toKotlinClass(CodeSender.class)), (BiometricCipherFactory) paramsHolder24.resolve(null, null, LiveDataObserver.toKotlinClass(BiometricCipherFactory.class)), (BiometricDepsHolder) paramsHolder24.resolve(null, null, LiveDataObserver.toKotlinClass(BiometricDepsHolder.class)));
            case 25:
                ParamsHolder paramsHolder25 = (ParamsHolder) obj;
                ParameterList parameterList25 = (ParameterList) obj2;
                // All seven collaborators are deferred behind synchronized lazies.
                // DependencyProvider ids 5 to 11 supply, in order, CredentialHolder, ClientRef,
                // BiometricDeps, SecretKeySaver, StoreHolder, SessionHolder and the network-scope
                // LocalizationManager.
                return new BiometricLoginViewModel(LazyFactory.lazy(SYNCHRONIZED, new DependencyProvider(paramsHolder25, 5)), LazyFactory.lazy(SYNCHRONIZED, new DependencyProvider(paramsHolder25, 6)), LazyFactory.lazy(SYNCHRONIZED, new DependencyProvider(paramsHolder25, 7)), LazyFactory.lazy(SYNCHRONIZED, new DependencyProvider(paramsHolder25, 8)), LazyFactory.lazy(SYNCHRONIZED, new DependencyProvider(paramsHolder25, 9)), LazyFactory.lazy(SYNCHRONIZED, new DependencyProvider(paramsHolder25, 10)), new SynchronizedLazy(new DependencyProvider(paramsHolder25, 11)));
            case 26:
                ParamsHolder paramsHolder26 = (ParamsHolder) obj;
                ParameterList parameterList26 = (ParameterList) obj2;
                // The flags at positions 0 and 1 are unboxed, so both must be non-null Booleans.
                // The TermsAndConditions at position 2 is passed on without unboxing.
                boolean booleanValue = ((Boolean) parameterList26.get(0, LiveDataObserver.toKotlinClass(Boolean.class))).booleanValue();
                boolean booleanValue2 = ((Boolean) parameterList26.get(1, LiveDataObserver.toKotlinClass(Boolean.class))).booleanValue();
                return new WelcomeDataProtectionViewModel(booleanValue, booleanValue2, (TermsAndConditions) parameterList26.get(2, LiveDataObserver.toKotlinClass(TermsAndConditions.class)), (TermsSubmitter) paramsHolder26.resolve(null, null, LiveDataObserver.toKotlinClass(TermsSubmitter.class)), (StoreRemover) paramsHolder26.resolve(null, null, LiveDataObserver.toKotlinClass(StoreRemover.class)));
            // Serves definitionId 27 and any id without a case above, so a new id needs its own
            // case before this branch.
            default:
                ParamsHolder paramsHolder27 = (ParamsHolder) obj;
                ParameterList parameterList27 = (ParameterList) obj2;
                // Same two-flag layout as case 26, but TermsViewModel takes localization and
                // profile dependencies instead of a TermsAndConditions parameter.
                boolean booleanValue3 = ((Boolean) parameterList27.get(0, LiveDataObserver.toKotlinClass(Boolean.class))).booleanValue();
                boolean booleanValue4 = ((Boolean) parameterList27.get(1, LiveDataObserver.toKotlinClass(Boolean.class))).booleanValue();
                DependencyContainer dependencyContainer2 = paramsHolder27.koin;
                DefinitionQualifier qualifier3 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                return new TermsViewModel(booleanValue3, booleanValue4, (LocalizationManager) dependencyContainer2.getNetworkScope().resolve(null, null, LiveDataObserver.toKotlinClass(LocalizationManager.class)), (ProfileRepository) paramsHolder27.resolve(null, null, LiveDataObserver.toKotlinClass(ProfileRepository.class)), (TermsSubmitter) paramsHolder27.resolve(null, null, LiveDataObserver.toKotlinClass(TermsSubmitter.class)), (StoreRemover) paramsHolder27.resolve(null, null, LiveDataObserver.toKotlinClass(StoreRemover.class)));
        }
    }
}
