/*
 * Encrypts stored credential strings with an AES-GCM key kept in the Android keystore and decrypts
 * them again. Encrypted values carry an enc1: prefix, which lets both methods pass plain values
 * through and keeps encrypt from wrapping a value twice. The key comes from keyHolder, a lazily
 * computed value that may be null. getOrCreateKey loads an existing keystore entry or generates a
 * new one. Both encrypt and decrypt catch their failures and fall back to a value.
 */
package app.core;

import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import app.epg.flow.LazyDependencyProvider;

import collections.ArrayOps;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import support.LazyValue;
import support.ResultFailure;
import support.RuntimeSupport;

import text.StringOps;
import text.StringPrefixes;
import text.TextCharsets;

public abstract class CredentialCipher {
    /**
     * Computed once, on first access; both methods treat a null value as having no key.
     */
    public static final LazyValue keyHolder = RuntimeSupport.lazy(new LazyDependencyProvider(22));

    // Stored form: "enc1:" + Base64(12-byte IV followed by the GCM ciphertext).
    public static String decrypt(String str) {
        if (!StringPrefixes.startsWith(str, "enc1:", false)) {
            // Values without the prefix are returned unchanged, so plain stored values still read
            // back.
            return str;
        }
        SecretKey secretKey = (SecretKey) keyHolder.getValue();
        Object fallback = "";
        if (secretKey == null) {
            // Without a key the encrypted value cannot be read, so an empty string is returned.
            return "";
        }
        Object result;
        try {
            // Flag 2 is Base64.NO_WRAP; for example, 40 decoded bytes split into a 12-byte IV and
            // 28 ciphertext bytes, of which GCM's 128-bit tag takes the last 16.
            byte[] decoded = Base64.decode(StringOps.removePrefix(str, "enc1:"), 2);
            byte[] iv = ArrayOps.copyOfRange(decoded, 0, 12);
            byte[] cipheredBytes = ArrayOps.copyOfRange(decoded, 12, decoded.length);
            Cipher cipherInstance = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE, and the 128-bit tag length must match the one used by
            // encryption.
            cipherInstance.init(2, secretKey, new GCMParameterSpec(128, iv));
            byte[] plainBytes = cipherInstance.doFinal(cipheredBytes);
            result = new String(plainBytes, TextCharsets.UTF_8);
        } catch (Throwable th) {
            result = RuntimeSupport.failure(th);
        }
        // Bad Base64, a wrong key and a failed tag check all end in the empty string.
        return (String) (!(result instanceof ResultFailure) ? result : fallback);
    }

    public static String encrypt(String str) {
        Object fallback = str;
        // Empty input and values that already carry the prefix are returned as they are, so
        // calling encrypt twice does no harm.
        if (str.length() == 0 || StringPrefixes.startsWith(str, "enc1:", false)) {
            return str;
        }
        SecretKey secretKey = (SecretKey) keyHolder.getValue();
        if (secretKey == null) {
            return str;
        }
        Object result;
        try {
            Cipher cipherInstance = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE; no IV is passed, so the cipher picks its own, which
            // getIV then reads back.
            cipherInstance.init(1, secretKey);
            byte[] bytes = str.getBytes(TextCharsets.UTF_8);
            byte[] cipheredBytes = cipherInstance.doFinal(bytes);
            byte[] iv = cipherInstance.getIV();
            int ivLength = iv.length;
            int cipheredLength = cipheredBytes.length;
            // Places the IV first and the ciphertext after it, the layout that decrypt splits at
            // byte 12.
            byte[] joined = Arrays.copyOf(iv, ivLength + cipheredLength);
            System.arraycopy(cipheredBytes, 0, joined, ivLength, cipheredLength);
            result = "enc1:" + Base64.encodeToString(joined, 2);
        } catch (Throwable th) {
            result = RuntimeSupport.failure(th);
        }
        // On any failure the plain input is returned and stored as it is.
        return (String) (!(result instanceof ResultFailure) ? result : fallback);
    }

    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        KeyStore keyStoreInstance = KeyStore.getInstance("AndroidKeyStore");
        keyStoreInstance.load(null);
        // A key stored under the fixed alias is reused; an entry of any other type is ignored and
        // a new key is generated.
        KeyStore.Entry entry = keyStoreInstance.getEntry("iptv-queen-credentials", null);
        KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry) (entry instanceof KeyStore.SecretKeyEntry ? entry : null);
        if (secretKeyEntry != null) {
            SecretKey secretKey = secretKeyEntry.getSecretKey();
            return secretKey;
        }
        KeyGenerator keyGeneratorInstance = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purposes value 3 combines encrypt and decrypt; GCM mode with no padding matches the
        // cipher transformation used above, and no user authentication is required.
        keyGeneratorInstance.init(new KeyGenParameterSpec.Builder("iptv-queen-credentials", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setUserAuthenticationRequired(false).build());
        SecretKey secretKey2 = keyGeneratorInstance.generateKey();
        return secretKey2;
    }
}
