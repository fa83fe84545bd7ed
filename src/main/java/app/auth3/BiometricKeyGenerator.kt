/*
 * Creates a fresh AES key, stores it wrapped by the supplied cipher, then encrypts a random
 * 32-byte secret under that key. The plain secret goes Base64-encoded to next, and its encrypted
 * form is stored only after next returns.
 */
package app.auth3

import util.write
import android.util.Base64
import app.core.CipherUtil
import app.security.secureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator

class BiometricKeyGenerator(
    private val cipher: Cipher,
    private val storage: BiometricDepsHolder,
    private val next: suspend (String) -> Unit
) {
    /** The form KeyStoreSaver builds: the continuation slot comes last and is null. */
    constructor(cipher: Cipher, storage: BiometricDepsHolder, next: suspend (String) -> Unit, completion: kotlin.coroutines.Continuation<*>?) :
        this(cipher, storage, next)

    suspend operator fun invoke() {
        val generator = KeyGenerator.getInstance("AES")
        generator.init(128)
        val secretKey = generator.generateKey()

        val keyEncrypted = CipherUtil.encryptWithIv(
            secretKey.encoded,
            cipher
        )

        storage.storage.write("biometric_secret_key_encrypted", keyEncrypted)

        val secret = ByteArray(32)
        secureRandom.nextBytes(secret)

        // Initialising GCM for encryption without explicit parameters lets the provider pick a
        // fresh IV.
        val cipher2 = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding")

        cipher2.init(
            /* opmode = */ Cipher.ENCRYPT_MODE,
            /* key = */ secretKey
        )

        val secretEncrypted = CipherUtil.encryptWithIv(
            secret,
            cipher2
        )

        // 32 bytes encode to 43 URL-safe characters, with no padding or line breaks.
        val secretToBackEnd = Base64.encodeToString(
            secret,
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        )

        next(secretToBackEnd)

        // If next throws, this write is skipped, while the encrypted AES key written above stays
        // stored.
        storage.storage.write("login_biometric_key", secretEncrypted)
    }
}
