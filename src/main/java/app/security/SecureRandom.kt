package app.security

import app.crypto.CryptoUtils
import java.security.SecureRandom

/** The app's one source of secure random bytes, shared with CryptoUtils. */
val secureRandom: SecureRandom
    get() = CryptoUtils.secureRandom.value
