/*
 * Serves as one Koin definition function per id. invoke receives the resolving Scope and the
 * call's ParametersHolder, casts them, and switches on definitionId to build one view model, use
 * case or repository. Collaborators come from scope.get by Kotlin class, with no qualifier or
 * parameters. Per-call values come from ParametersHolder.elementAt by index and type. A few types
 * come from the scope with id SCOPE_NETWORK through the Koin instance. Definitions 13 and 25 pass
 * lazies built from ServiceProvider and DependencyProvider instead of instances, so those
 * collaborators are resolved only when first read.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import app.flow.LazyFactory;

import app.biometric.ActivationViewModel;
import app.biometric.LoginViewModel;
import app.biometric.TermsViewModel;
import app.biometric.WelcomeDataProtectionViewModel;
import app.biometric.BiometricLoginViewModel;

import app.callbacks.MainViewModel;
import app.callbacks.MessageViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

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

import app.biometric2.BiometricSetupViewModel;

import app.pin.ConfirmPinViewModel;
import app.pin.LoadingViewModel;
import app.pin.PinSetupViewModel;

import app.asset.index.AssetSource;
import app.asset.index.CacheRef;
import app.asset.index.ChannelRef;
import app.asset.index.ClientRef;
import app.asset.index.ConsentRepository;
import app.asset.index.ErrorRepository;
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
import app.transactions.data.SessionHolder;

import app.api.AppSettings;

import app.dispatch.AppDispatchers;
import login.LoginUseCase;
import app.consent.ConsentLoader;

import messages.MessageLoader;
import app.messages.MessageMapper;
import messages.MessagePageLoader;

import app.events.EventCache;
import app.logcat.SingleEventLiveData;

import app.localize.LocalizationManager;

import app.sync.SyncRepository;
import app.sync.HelperRepository;

import app.deps.ClientBundle;
import app.receiptflow.ReceiptFlowViewModel;
import app.account.AccountRepository;
import app.accountlevel.AccountLevelUseCase;
import app.payment.PaymentTracker;

import app.di2.AppQualifiers;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.Koin;

import kotlin.Lazy;
import kotlin.LazyKt;

import static kotlin.LazyThreadSafetyMode.SYNCHRONIZED;

import de.renralia.domain.intro.model.TermsAndConditions;
import de.renralia.ui.messages.model.Message;

// Builds the dependency selected by definitionId from the scope and the passed parameters.
public final class ModuleDefinitions extends Lambda implements Function2 {
    /**
     * These are twenty-eight shared instances, one for each id from 0 to 27, all with arity 2 to
     * match Function2. Each carries only its id, so one instance can serve every resolution of its
     * definition.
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
     * Picks the branch in invoke. Id 27, and any id outside 0 to 26, reaches the default branch
     * and builds TermsViewModel.
     */
    public final int definitionId;

    /**
     * i is the arity handed to the Lambda base and i2 is the definition id. Every shared instance
     * passes 2 for i.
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
                Scope paramsHolder = (Scope) obj;
                ParametersHolder parameterList = (ParametersHolder) obj2;
                // The Boolean at parameter index 0 is unboxed with booleanValue, so a null at that
                // index throws NullPointerException.
                return new GuideItemsViewModel(((Boolean) parameterList.elementAt(0, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue());
            case 2:
                Scope paramsHolder2 = (Scope) obj;
                ParametersHolder parameterList2 = (ParametersHolder) obj2;
                // The value at parameter index 0 is cast to AppDispatchers, so a caller must put
                // an AppDispatchers first. The four constructor arguments below all come from the
                // scope.
                AppDispatchers dispatcherHolder2 = (AppDispatchers) parameterList2.elementAt(0, Reflection.getOrCreateKotlinClass(AppDispatchers.class));
                return new ReceiptsViewModel((TransactionPager) paramsHolder2.get(Reflection.getOrCreateKotlinClass(TransactionPager.class), null, null), (SessionValidator) paramsHolder2.get(Reflection.getOrCreateKotlinClass(SessionValidator.class), null, null), (SecretStoreHolder) paramsHolder2.get(Reflection.getOrCreateKotlinClass(SecretStoreHolder.class), null, null), (SessionHolder) paramsHolder2.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null));
            case 3:
                Scope paramsHolder3 = (Scope) obj;
                ParametersHolder parameterList3 = (ParametersHolder) obj2;
                // Reads no parameters. The single ChannelRef comes from the scope.
                return new StartupViewModel((ChannelRef) paramsHolder3.get(Reflection.getOrCreateKotlinClass(ChannelRef.class), null, null));
            case 4:
                Scope paramsHolder4 = (Scope) obj;
                ParametersHolder parameterList4 = (ParametersHolder) obj2;
                // Both collaborators come from the scope, so the parameters may be empty.
                return new BiometricSetupViewModel((LoginUseCase) paramsHolder4.get(Reflection.getOrCreateKotlinClass(LoginUseCase.class), null, null), (ClientRef) paramsHolder4.get(Reflection.getOrCreateKotlinClass(ClientRef.class), null, null));
            case 5:
                Scope paramsHolder5 = (Scope) obj;
                ParametersHolder parameterList5 = (ParametersHolder) obj2;
                // Uses the fully qualified app.biometric2 type, which is a different class from
                // the imported app.biometric.BiometricLoginViewModel that branch 25 creates. The
                // Boolean flag at index 0 comes first, followed by four scope lookups.
                return new app.biometric2.BiometricLoginViewModel(((Boolean) parameterList5.elementAt(0, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue(), (BiometricChecker) paramsHolder5.get(Reflection.getOrCreateKotlinClass(BiometricChecker.class), null, null), (BiometricCipherFactory) paramsHolder5.get(Reflection.getOrCreateKotlinClass(BiometricCipherFactory.class), null, null), (SinkRef) paramsHolder5.get(Reflection.getOrCreateKotlinClass(SinkRef.class), null, null), (EnginePair) paramsHolder5.get(Reflection.getOrCreateKotlinClass(EnginePair.class), null, null));
            case 6:
                Scope paramsHolder6 = (Scope) obj;
                ParametersHolder parameterList6 = (ParametersHolder) obj2;
                return new PinSetupViewModel((CacheRef) paramsHolder6.get(Reflection.getOrCreateKotlinClass(CacheRef.class), null, null));
            case 7:
                Scope paramsHolder7 = (Scope) obj;
                ParametersHolder parameterList7 = (ParametersHolder) obj2;
                // The String at index 0 is passed as the first constructor argument exactly as
                // given, with no null or empty check here.
                String str8 = (String) parameterList7.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
                return new ConfirmPinViewModel(str8, (PinPatternChecker) paramsHolder7.get(Reflection.getOrCreateKotlinClass(PinPatternChecker.class), null, null), (StoreRef) paramsHolder7.get(Reflection.getOrCreateKotlinClass(StoreRef.class), null, null));
            case 8:
                Scope paramsHolder8 = (Scope) obj;
                ParametersHolder parameterList8 = (ParametersHolder) obj2;
                // Takes no arguments, so each call of this branch creates a new LoadingViewModel.
                return new LoadingViewModel();
            case 9:
                Scope paramsHolder9 = (Scope) obj;
                ParametersHolder parameterList9 = (ParametersHolder) obj2;
                return new ErrorAwareViewModel((ErrorRepository) paramsHolder9.get(Reflection.getOrCreateKotlinClass(ErrorRepository.class), null, null));
            case 10:
                Scope paramsHolder10 = (Scope) obj;
                ParametersHolder parameterList10 = (ParametersHolder) obj2;
                return new LicencesViewModel((AssetSource) paramsHolder10.get(Reflection.getOrCreateKotlinClass(AssetSource.class), null, null));
            case 11:
                Scope paramsHolder11 = (Scope) obj;
                ParametersHolder parameterList11 = (ParametersHolder) obj2;
                // ConsentLoader is built here from a ConsentRepository. Branch 12 in turn asks the
                // scope for a ConsentLoader.
                return new ConsentLoader((ConsentRepository) paramsHolder11.get(Reflection.getOrCreateKotlinClass(ConsentRepository.class), null, null));
            case 12:
                Scope paramsHolder12 = (Scope) obj;
                ParametersHolder parameterList12 = (ParametersHolder) obj2;
                return new app.events.MainViewModel((ConsentLoader) paramsHolder12.get(Reflection.getOrCreateKotlinClass(ConsentLoader.class), null, null), (MarketingPreferenceSaver) paramsHolder12.get(Reflection.getOrCreateKotlinClass(MarketingPreferenceSaver.class), null, null));
            case 13:
                Scope paramsHolder13 = (Scope) obj;
                ParametersHolder parameterList13 = (ParametersHolder) obj2;
                // Passes the Android Context registered with Koin, then fourteen lazies in this
                // order: ServiceProvider ids 25 to 29; DependencyProvider ids 0 to 3
                // (CredentialHolder, ClientRef, BiometricDeps, SecretKeySaver); ServiceProvider
                // ids 21 and 22; DependencyProvider id 4 (the SCOPE_NETWORK LocalizationManager)
                // through LazyKt.lazy, whose default mode is also synchronized; and
                // ServiceProvider ids 23 and 24. The constructor matches these by position.
                // Reordering them, or changing an id, hands the view model a different dependency,
                // and the raw Lazy type will not flag the change at compile time.
                return new DeviceRootedViewModel(ModuleExtKt.androidContext(paramsHolder13), LazyFactory.lazy(SYNCHRONIZED, new ServiceProvider(paramsHolder13, 25)), LazyFactory.lazy(SYNCHRONIZED, new ServiceProvider(paramsHolder13, 26)), LazyFactory.lazy(SYNCHRONIZED, new ServiceProvider(paramsHolder13, 27)), LazyFactory.lazy(SYNCHRONIZED, new ServiceProvider(paramsHolder13, 28)), LazyFactory.lazy(SYNCHRONIZED, new ServiceProvider(paramsHolder13, 29)), LazyFactory.lazy(SYNCHRONIZED, new DependencyProvider(paramsHolder13, 0)), LazyFactory.lazy(SYNCHRONIZED, new DependencyProvider(paramsHolder13, 1)), LazyFactory.lazy(SYNCHRONIZED, new DependencyProvider(paramsHolder13, 2)), LazyFactory.lazy(SYNCHRONIZED, new DependencyProvider(paramsHolder13, 3)), LazyFactory.lazy(SYNCHRONIZED, new ServiceProvider(paramsHolder13, 21)), LazyFactory.lazy(SYNCHRONIZED, new ServiceProvider(paramsHolder13, 22)), LazyKt.lazy(new DependencyProvider(paramsHolder13, 4)), LazyFactory.lazy(SYNCHRONIZED, new ServiceProvider(paramsHolder13, 23)), LazyFactory.lazy(SYNCHRONIZED, new ServiceProvider(paramsHolder13, 24)));
            case 14:
                Scope paramsHolder14 = (Scope) obj;
                ParametersHolder parameterList14 = (ParametersHolder) obj2;
                // Unlike branch 2, this branch takes AppDispatchers from the scope, not from the
                // parameters.
                return new MainViewModel((MessagePageLoader) paramsHolder14.get(Reflection.getOrCreateKotlinClass(MessagePageLoader.class), null, null), (AppDispatchers) paramsHolder14.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null));
            case 15:
                Scope paramsHolder15 = (Scope) obj;
                ParametersHolder parameterList15 = (ParametersHolder) obj2;
                String str17 = (String) parameterList15.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
                // The parameter order is fixed: the String at index 0, then the Message at index
                // 1. If the caller swaps them, one of the casts throws ClassCastException.
                Message message = (Message) parameterList15.elementAt(1, Reflection.getOrCreateKotlinClass(Message.class));
                return new MessageViewModel(str17, message, (MessageLoader) paramsHolder15.get(Reflection.getOrCreateKotlinClass(MessageLoader.class), null, null), (MessageMapper) paramsHolder15.get(Reflection.getOrCreateKotlinClass(MessageMapper.class), null, null), (AppDispatchers) paramsHolder15.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null));
            case 16:
                Scope paramsHolder16 = (Scope) obj;
                ParametersHolder parameterList16 = (ParametersHolder) obj2;
                AppDispatchers dispatcherHolder16 = (AppDispatchers) paramsHolder16.get(Reflection.getOrCreateKotlinClass(AppDispatchers.class), null, null);
                // Each call of this branch creates a new EventCache with no constructor arguments,
                // and that EventCache is the object returned.
                EventCache eventCache = new EventCache();
                new SingleEventLiveData();
                return eventCache;
            case 17:
                Scope paramsHolder17 = (Scope) obj;
                ParametersHolder parameterList17 = (ParametersHolder) obj2;
                Koin dependencyContainer = paramsHolder17.getKoin();
                Qualifier qualifier2 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // LocalizationManager is fetched from the SCOPE_NETWORK scope through the Koin
                // instance, while ProfileRepository comes from the resolving scope. The two may
                // therefore live in different scopes.
                return new HelperRepository((LocalizationManager) dependencyContainer.getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(LocalizationManager.class), null, null), (ProfileRepository) paramsHolder17.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
            case 18:
                Scope paramsHolder18 = (Scope) obj;
                ParametersHolder parameterList18 = (ParametersHolder) obj2;
                // Takes a ClientBundle from the scope and reads no parameters.
                return new SyncRepository((ClientBundle) paramsHolder18.get(Reflection.getOrCreateKotlinClass(ClientBundle.class), null, null));
            case 19:
                Scope paramsHolder19 = (Scope) obj;
                ParametersHolder parameterList19 = (ParametersHolder) obj2;
                // The only input is the String at parameter index 0. No scope lookups happen in
                // this branch.
                return new ReceiptFlowViewModel((String) parameterList19.elementAt(0, Reflection.getOrCreateKotlinClass(String.class)));
            case 20:
                Scope paramsHolder20 = (Scope) obj;
                ParametersHolder parameterList20 = (ParametersHolder) obj2;
                // AccountRepository is resolved from the scope rather than built here. Branch 21,
                // by contrast, builds an AccountRepository from AppSettings alone.
                return new AccountLevelUseCase((AccountRepository) paramsHolder20.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (AppSettings) paramsHolder20.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
            case 21:
                Scope paramsHolder21 = (Scope) obj;
                ParametersHolder parameterList21 = (ParametersHolder) obj2;
                return new AccountRepository((AppSettings) paramsHolder21.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
            case 22:
                Scope paramsHolder22 = (Scope) obj;
                ParametersHolder parameterList22 = (ParametersHolder) obj2;
                // Gets the Android Context registered with Koin, plus AppSettings from the scope.
                return new PaymentTracker(ModuleExtKt.androidContext(paramsHolder22), (AppSettings) paramsHolder22.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
            case 23:
                Scope paramsHolder23 = (Scope) obj;
                ParametersHolder parameterList23 = (ParametersHolder) obj2;
                // Has the same single-Boolean parameter shape as branch 1. The flag at index 0 is
                // unboxed, so a null there throws NullPointerException.
                return new ActivationViewModel(((Boolean) parameterList23.elementAt(0, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue());
            case 24:
                Scope paramsHolder24 = (Scope) obj;
                ParametersHolder parameterList24 = (ParametersHolder) obj2;
                // Reads no parameters. All five collaborators come from the scope, and
                // BiometricChecker and BiometricCipherFactory are the same types that branch 5
                // resolves.
                return new LoginViewModel((PinPatternChecker) paramsHolder24.get(Reflection.getOrCreateKotlinClass(PinPatternChecker.class), null, null), (BiometricChecker) paramsHolder24.get(Reflection.getOrCreateKotlinClass(BiometricChecker.class), null, null), (CodeSender) paramsHolder24.get(Reflection.getOrCreateKotlinClass(CodeSender.class), null, null), (BiometricCipherFactory) paramsHolder24.get(Reflection.getOrCreateKotlinClass(BiometricCipherFactory.class), null, null), (BiometricDepsHolder) paramsHolder24.get(Reflection.getOrCreateKotlinClass(BiometricDepsHolder.class), null, null));
            case 25:
                Scope paramsHolder25 = (Scope) obj;
                ParametersHolder parameterList25 = (ParametersHolder) obj2;
                // All seven collaborators are deferred behind synchronized lazies.
                // DependencyProvider ids 5 to 11 supply, in order, CredentialHolder, BiometricDeps,
                // BiometricDeps, SecretKeySaver, StoreHolder, SessionHolder and the network-scope
                // LocalizationManager.
                return new BiometricLoginViewModel(LazyFactory.lazy(SYNCHRONIZED, new DependencyProvider(paramsHolder25, 5)), LazyFactory.lazy(SYNCHRONIZED, new DependencyProvider(paramsHolder25, 6)), LazyFactory.lazy(SYNCHRONIZED, new DependencyProvider(paramsHolder25, 7)), LazyFactory.lazy(SYNCHRONIZED, new DependencyProvider(paramsHolder25, 8)), LazyFactory.lazy(SYNCHRONIZED, new DependencyProvider(paramsHolder25, 9)), LazyFactory.lazy(SYNCHRONIZED, new DependencyProvider(paramsHolder25, 10)), LazyKt.lazy(new DependencyProvider(paramsHolder25, 11)));
            case 26:
                Scope paramsHolder26 = (Scope) obj;
                ParametersHolder parameterList26 = (ParametersHolder) obj2;
                // Reads three parameters by position: a Boolean at 0, a Boolean at 1 and
                // TermsAndConditions at 2. For example, a holder carrying (true, false, terms)
                // builds WelcomeDataProtectionViewModel(true, false, terms, submitter, remover),
                // with the last two arguments taken from the scope.
                boolean booleanValue = ((Boolean) parameterList26.elementAt(0, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
                boolean booleanValue2 = ((Boolean) parameterList26.elementAt(1, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
                return new WelcomeDataProtectionViewModel(booleanValue, booleanValue2, (TermsAndConditions) parameterList26.elementAt(2, Reflection.getOrCreateKotlinClass(TermsAndConditions.class)), (TermsSubmitter) paramsHolder26.get(Reflection.getOrCreateKotlinClass(TermsSubmitter.class), null, null), (StoreRemover) paramsHolder26.get(Reflection.getOrCreateKotlinClass(StoreRemover.class), null, null));
            default:
                Scope paramsHolder27 = (Scope) obj;
                ParametersHolder parameterList27 = (ParametersHolder) obj2;
                // The default branch covers id 27 and any other id. The two Booleans at indices 0
                // and 1 feed TermsViewModel in that order, so a holder carrying (false, true)
                // passes false and then true.
                boolean booleanValue3 = ((Boolean) parameterList27.elementAt(0, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
                boolean booleanValue4 = ((Boolean) parameterList27.elementAt(1, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
                Koin dependencyContainer2 = paramsHolder27.getKoin();
                Qualifier qualifier3 = AppQualifiers.ENDPOINT_URL_QUALIFIER;
                // LocalizationManager comes from the SCOPE_NETWORK scope, as in branch 17.
                // TermsSubmitter and StoreRemover are looked up the same way as in branch 26.
                return new TermsViewModel(booleanValue3, booleanValue4, (LocalizationManager) dependencyContainer2.getScope("SCOPE_NETWORK").get(Reflection.getOrCreateKotlinClass(LocalizationManager.class), null, null), (ProfileRepository) paramsHolder27.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null), (TermsSubmitter) paramsHolder27.get(Reflection.getOrCreateKotlinClass(TermsSubmitter.class), null, null), (StoreRemover) paramsHolder27.get(Reflection.getOrCreateKotlinClass(StoreRemover.class), null, null));
        }
    }
}
