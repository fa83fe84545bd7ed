package app.repository;

import app.factory.BiometricChecker;
import app.localize.LocalizationManager;

/**
 * What the settings list is built from: the app's language (its row shows the language's name)
 * and whether the device can log in by fingerprint (only then is the biometrics row shown).
 */
public final class TermsRepository {

    public final LocalizationManager localizationManager;
    public final BiometricChecker biometrics;

    public TermsRepository(LocalizationManager localizationManager, BiometricChecker biometrics) {
        this.localizationManager = localizationManager;
        this.biometrics = biometrics;
    }
}
