package app.crypto;

import java.security.SecureRandom;

import app.activation.Logger2;
import kotlin.Lazy;
import kotlin.LazyKt;

/** Shared crypto helpers: one SecureRandom for the process, and the logger for crypto failures. */
public final class CryptoUtils {
    public static final Lazy<SecureRandom> secureRandom = LazyKt.lazy(SecureRandom::new);

    public final Logger2 logger;

    public CryptoUtils(Logger2 logger) {
        this.logger = logger;
    }
}
