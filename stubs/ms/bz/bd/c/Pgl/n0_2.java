// Stand-in for the Pangle security SDK (ms.bz.bd.c.Pgl; the names are the shrunk ones its callers use): it starts nothing, so init answers false and no session opens.
package ms.bz.bd.c.Pgl;

import android.content.Context;

import java.util.Map;

public class n0_2 {

    /** The SDK's state: 0, never started. */
    public static int d;

    /** The session of the app id: none opens here. */
    public static m0_2 a(String appId) {
        return null;
    }

    /** Init with the config: the SDK cannot run here, so this answers false. */
    public static boolean e(Context context, pblu config) {
        return false;
    }

    /** Drops the app id's session; there is none. */
    public static void d(String appId) {
    }

    /** A session's calls. */
    public interface pgla {
        Map<String, String> a(String token, byte[] data);

        void b(String value);

        String c();

        void d(String deviceId);

        void e(String extra);

        void f(String sessionId);

        void g(int level);
    }
}
