package crypto;

import E3.SignatureVerifier;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.X509EncodedKeySpec;

/** An Ed25519 public key given as its 32 raw bytes. */
public final class ByteKey implements SignatureVerifier {
    // The X.509 SubjectPublicKeyInfo header of an Ed25519 key (OID 1.3.101.112); the raw key follows.
    private static final byte[] ED25519_SPKI_PREFIX = {
        0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x70, 0x03, 0x21, 0x00
    };

    private final byte[] raw;

    public ByteKey(byte[] raw) {
        if (raw.length != 32) {
            throw new IllegalArgumentException("an Ed25519 public key has 32 bytes");
        }
        this.raw = raw.clone();
    }

    private PublicKey publicKey() throws GeneralSecurityException {
        byte[] encoded = new byte[ED25519_SPKI_PREFIX.length + raw.length];
        System.arraycopy(ED25519_SPKI_PREFIX, 0, encoded, 0, ED25519_SPKI_PREFIX.length);
        System.arraycopy(raw, 0, encoded, ED25519_SPKI_PREFIX.length, raw.length);
        return KeyFactory.getInstance("Ed25519").generatePublic(new X509EncodedKeySpec(encoded));
    }

    @Override
    public void verify(byte[] signature, byte[] data) throws GeneralSecurityException {
        Signature verifier = Signature.getInstance("Ed25519");
        verifier.initVerify(publicKey());
        verifier.update(data);
        if (!verifier.verify(signature)) {
            throw new SignatureException("the signature does not match");
        }
    }
}
