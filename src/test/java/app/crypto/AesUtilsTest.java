package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AesUtilsTest {

    @Test
    public void encryptedTextDecryptsBackWithTheSameKey() {
        AesUtils aes = new AesUtils("0123456789abcdef");
        String sealed = aes.encrypt("{\"areaCode\":\"101010100\"}");
        assertNotEquals("{\"areaCode\":\"101010100\"}", sealed);
        assertEquals("{\"areaCode\":\"101010100\"}", aes.decrypt(sealed));
        assertEquals("", new AesUtils("fedcba9876543210").decrypt(sealed));
    }
}
