package app.factory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.api.AppSettings;
import app.localize.LocalizationManager;
import app.dispatch.AppDispatchers;
import flags.FeatureFlagRepository;

public final class ProfileRepository {
    public final LocalizationManager queryService;
    public final AppSettings database;
    public final FeatureFlagRepository cache;
    public final AppDispatchers keyProvider;

    public ProfileRepository(LocalizationManager localizationManager, AppSettings appSettings,
                      FeatureFlagRepository featureFlagRepository, AppDispatchers appDispatchers) {
        this.queryService = localizationManager;
        this.database = appSettings;
        this.cache = featureFlagRepository;
        this.keyProvider = appDispatchers;
    }

    /**
     * Runs SetLanguage with the background dispatcher. The caller gets the suspension marker while
     * the work is pending and Unit afterwards. SetLanguage's own result is never returned.
     */
    public final Object setLanguage(String str, Continuation continuation) {
        Object objA = Z9.B_2.A(continuation, this.keyProvider.background, new SetLanguage(this, str, null));
        if (objA == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objA;
        }
        return Unit.INSTANCE;
    }
}
