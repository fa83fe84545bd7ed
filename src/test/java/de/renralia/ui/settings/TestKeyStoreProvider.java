/*
 * Registers, under the provider name "AndroidKeyStore", a KeyStore service and an AES KeyGenerator
 * service that share one concurrent map from alias to secret key. A Generator must be initialised
 * with a KeyGenParameterSpec. Generating then makes a JDK AES key, stores it under the spec's
 * alias and returns it. Store instances read, list and delete entries of that same map, so a key
 * generated through a Generator of this provider instance is visible to every Store it creates.
 * Nothing can be written through a Store, and it holds no certificates.
 */
package de.renralia.ui.settings;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Test device's "AndroidKeyStore" (Robolectric has none): AES keys made by the JDK for the alias of
 * their KeyGenParameterSpec and kept in memory, as a KeyStore of that name lists them.
 */
final class TestKeyStoreProvider extends Provider {
    /**
     * Passed by reference to each Store and Generator this provider builds. ConcurrentHashMap lets
     * them put and read from different threads without locking.
     */
    private final Map<String, SecretKey> keys = new ConcurrentHashMap<>();

    TestKeyStoreProvider() {
        super("AndroidKeyStore", "1.0", "Test device keystore: JDK AES keys in memory");
        // newInstance is overridden so the Store gets the shared map. The default reflective
        // construction needs a no-arg constructor, which Store lacks.
        putService(new Service(this, "KeyStore", "AndroidKeyStore", Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Store(keys);
            }
        });
        // Same pattern for "AES" key generation; the newInstance parameter is ignored.
        putService(new Service(this, "KeyGenerator", "AES", Generator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Generator(keys);
            }
        });
    }

    static final class Generator extends KeyGeneratorSpi {
        private final Map<String, SecretKey> keys;
        private KeyGenParameterSpec spec;

        Generator(Map<String, SecretKey> keys) {
            this.keys = keys;
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Params of any other type fail here with ClassCastException. A null params leaves
            // spec null, and the later engineGenerateKey then throws IllegalStateException.
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        protected void engineInit(SecureRandom random) {
            // Init without a spec is refused, because generation needs the spec's alias.
            throw new IllegalStateException("The Android keystore needs a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            // Size-only init goes through the same refusal.
            engineInit(random);
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                // The key bytes come from the SunJCE provider by name, not from this provider's
                // own AES service.
                KeyGenerator aes = KeyGenerator.getInstance("AES", "SunJCE");
                // A non-positive key size, such as -1, falls back to 256 bits; a spec asking for
                // 128 gets 128.
                aes.init(spec.getKeySize() > 0 ? spec.getKeySize() : 256);
                SecretKey key = aes.generateKey();
                // Generating again for the same alias replaces the earlier key.
                keys.put(spec.getKeystoreAlias(), key);
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static final class Store extends KeyStoreSpi {
        private final Map<String, SecretKey> keys;

        Store(Map<String, SecretKey> keys) {
            this.keys = keys;
        }

        /**
         * The password is ignored; an unknown alias yields null.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return keys.get(alias); }
        @Override public boolean engineContainsAlias(String alias) { return keys.containsKey(alias); }
        @Override public void engineDeleteEntry(String alias) { keys.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(keys.keySet()); }
        @Override public int engineSize() { return keys.size(); }
        /**
         * Every stored entry counts as a key entry.
         */
        @Override public boolean engineIsKeyEntry(String alias) { return keys.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        /**
         * Loading does nothing, so the map keeps its contents across loads.
         */
        @Override public void engineLoad(InputStream stream, char[] password) { }
        @Override public void engineStore(OutputStream stream, char[] password) { throw new UnsupportedOperationException(); }
        /**
         * Keys enter the map only through Generator.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
    }
}
