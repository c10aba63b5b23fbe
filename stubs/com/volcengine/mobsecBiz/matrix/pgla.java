// Stand-in for the Volcengine security SDK's command entry (com.volcengine.mobsecBiz.matrix; the name is the shrunk one its callers use): the SDK never starts, so a command does nothing and answers null.
package com.volcengine.mobsecBiz.matrix;

public class pgla {

    public static Object a(int command, int arg, long value, String text, Object extra) {
        return null;
    }
}
