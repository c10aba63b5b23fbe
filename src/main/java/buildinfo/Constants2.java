/*
 * Non-instantiable class with a private constructor and no other members.
 */
package buildinfo;

public final class Constants2 {

    private Constants2() {
    }

}
