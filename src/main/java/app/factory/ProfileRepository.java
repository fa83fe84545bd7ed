package app.factory;

import app.coroutines.CoroutineLauncher;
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

    /** The settings that keep the chosen language (SetLanguage reads it as store). */
    public final AppSettings getStore() {
        return this.database;
    }

    /** The localization that applies a language (SetLanguage reads it as localization). */
    public final LocalizationManager getLocalization() {
        return this.queryService;
    }

    /** What reloads the app after a language change (SetLanguage reads it as reloader). */
    public final FeatureFlagRepository getReloader() {
        return this.cache;
    }

    /**
     * Runs SetLanguage with the background dispatcher. The caller gets the suspension marker while
     * the work is pending and Unit afterwards. SetLanguage's own result is never returned.
     */
    public final Object setLanguage(String str, Continuation continuation) {
        Object objA = CoroutineLauncher.withContext(continuation, this.keyProvider.background, new SetLanguage(this, str, null));
        if (objA == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objA;
        }
        return Unit.INSTANCE;
    }
}
