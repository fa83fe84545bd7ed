package signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/** Makes signature engines for an algorithm, from a given provider or (null) the first that has it. */
public interface SignatureFactory {
    Object createSignature(String algorithm, Provider provider) throws NoSuchAlgorithmException;

    void updateDigest(byte[] data, Object sig, MessageDigest digest);
}
