package state;

import javax.crypto.SecretKey;

import app.core.CredentialCipher;

/** The credential key from the Android key store, made on first use. */
public final class SecretKeys {
    private SecretKeys() {}

    public static SecretKey load() throws Exception {
        return CredentialCipher.getOrCreateKey();
    }
}
