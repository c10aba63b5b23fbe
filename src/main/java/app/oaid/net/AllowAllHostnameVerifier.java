/*
 * Hostname verifier that returns true for every hostname and session, so the name check never
 * fails.
 */
package app.oaid.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public class AllowAllHostnameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
