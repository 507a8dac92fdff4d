/*
 * Installs a JCE provider named AndroidKeyStore at the front of the provider list. Its key store
 * and AES key generator keep secret keys in the static KEYS map. While an instance is open, it
 * also points the credential cipher's key holder at a new lazy value. A key made through Generator
 * is put in KEYS under the alias from its spec, and Store reads, lists and deletes entries in that
 * same map. close puts back the old lazy value, removes the provider and empties the map, so it
 * belongs in try-with-resources or an equivalent step once the test is done.
 */
package app.core;

import app.epg.flow.LazyDependencyProvider;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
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
import kotlin.LazyKt;

/**
 * Robolectric has no Android key store, so the app's credential key is never made there and
 * credentials stay plain. This stands in for the device's key store (software AES keys under an
 * alias) while a test runs; close() puts the keyless state back for the other tests.
 */
public final class TestKeyStore implements AutoCloseable {
    private static final String NAME = "AndroidKeyStore";
    /**
     * The map is static so that each Store the provider builds from its class name sees the keys
     * each Generator made. It holds one key per alias, and a second key for the same alias
     * replaces the first.
     */
    static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();
    private final Object previous;

    public TestKeyStore() throws Exception {
        // Position 1 puts this provider first, so KeyStore.getInstance by this name, and
        // KeyGenerator.getInstance for AES without a named provider, find it before any other
        // provider.
        Security.insertProviderAt(new Provider(NAME, "1.0", "test key store") {
            {
                put("KeyStore." + NAME, Store.class.getName());
                put("KeyGenerator.AES", Generator.class.getName());
            }
        }, 1);
        // The replaced value is kept only so that close can put it back.
        previous = swapKey(LazyKt.lazy(new LazyDependencyProvider(22)));
    }

    private static Object swapKey(Object lazy) throws Exception {
        // Reads and writes the private field of the holder by reflection; swapKey returns the
        // value it replaced.
        Field field = support.LazyValue.class.getDeclaredField("lazy");
        field.setAccessible(true);
        Object old = field.get(CredentialCipher.keyHolder);
        field.set(CredentialCipher.keyHolder, lazy);
        return old;
    }

    @Override
    public void close() throws Exception {
        swapKey(previous);
        Security.removeProvider(NAME);
        KEYS.clear();
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter p) {
            SecretKey key = KEYS.get(alias);
            return key == null ? null : new KeyStore.SecretKeyEntry(key);
        }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Only secret keys fit the map; any other kind of key fails the cast with a
            // ClassCastException.
            KEYS.put(alias, (SecretKey) key);
        }
        /**
         * Entries given as raw bytes, and certificate entries, are dropped without error.
         */
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {}
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) {}
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Loading and storing do nothing, because the keys live only in memory for the run.
         */
        @Override public void engineStore(OutputStream stream, char[] password) {}
        @Override public void engineLoad(InputStream stream, char[] password) {}
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String alias;

        @Override protected void engineInit(SecureRandom random) {}
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // The spec must be a KeyGenParameterSpec or the cast fails, and its alias is where the
            // generated key is kept. After an init without a spec, alias stays null, and the map's
            // put then throws, which engineGenerateKey turns into an IllegalStateException.
            alias = ((android.security.keystore.KeyGenParameterSpec) params).getKeystoreAlias();
        }
        @Override protected void engineInit(int keysize, SecureRandom random) {}
        @Override protected SecretKey engineGenerateKey() {
            try {
                // The actual key is made by the SunJCE provider, named here, so that this
                // provider's own AES generator is not picked again.
                KeyGenerator aes = KeyGenerator.getInstance("AES", "SunJCE");
                aes.init(256);
                SecretKey key = aes.generateKey();
                KEYS.put(alias, key);
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
