package E3;

import java.security.GeneralSecurityException;

/** Checks a signature over some data, throwing when it does not hold. */
public interface SignatureVerifier {
    void verify(byte[] signature, byte[] data) throws GeneralSecurityException;
}
