// Stand-in for the Pangle security SDK (ms.bz.bd.c.Pgl; the names are the shrunk ones its callers use): it starts nothing, so init answers false and no session opens.
package ms.bz.bd.c.Pgl;

public class pbly {

    /** The SDK's flags: none set. */
    public static int b;
}
