// Stand-in for the MobAPM SDK (com.mob.mobapm): measures nothing, so a connection passes through as it is.
package com.mob.mobapm.proxy;

import java.net.URLConnection;

public class URLConnectionInstrumentation {

    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
