/*
 * Hands each item, paired with the fixed key, to tokenStore.startBiometricEnrollment.
 */
package app.auth3

class SecretStorer(
    private val owner: BiometricDepsHolder,
    private val key: String
) {
    suspend operator fun invoke(item: String) {
        owner.tokenStore.startBiometricEnrollment(key, item)
    }
}
