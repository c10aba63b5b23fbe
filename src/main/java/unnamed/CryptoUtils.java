package unnamed;

import app.crypto.AesUtils;
import app.crypto.WeatherApiRequest;

/**
 * Decrypts the weather server's encrypted answers (AES with the weather request key); a text
 * that cannot be decrypted gives "".
 */
public class CryptoUtils {
    public static String decrypt(String text) {
        return new AesUtils(WeatherApiRequest.KEY).decrypt(text);
    }

    public static String decode(String text) {
        return decrypt(text);
    }
}
