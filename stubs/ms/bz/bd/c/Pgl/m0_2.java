// Stand-in for the Pangle security SDK (ms.bz.bd.c.Pgl; the names are the shrunk ones its callers use): it starts nothing, so init answers false and no session opens.
package ms.bz.bd.c.Pgl;

/** An open session. */
public interface m0_2 extends n0_2.pgla {
}
