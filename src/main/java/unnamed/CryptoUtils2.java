package unnamed;

import com.comm.xn.libary.utils.EncryptUtils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The news requests' signature: hash is the SHA-1 of the secret, encrypt the MD5 of the signed
 * text (lower-case hex).
 */
public class CryptoUtils2 {
    public static String hash(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%040x", new BigInteger(1, digest));
    }

    public static String encrypt(String text) {
        return EncryptUtils.md5(text);
    }
}
