package app.biometric2;

/** What the biometric settings screen is told by its view model (see BiometricSetupViewModel.errorEvent). */
public abstract class BiometricAction {
}
