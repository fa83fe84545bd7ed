/*
 * Abstract subclass of BiometricPromptFragment with no members, serving only as a shared
 * supertype.
 */
package app.biometric;

import app.biometric3.BiometricPromptFragment;

public abstract class IntroBaseFragment extends BiometricPromptFragment {
}
