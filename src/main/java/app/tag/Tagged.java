/*
 * Lets a type expose a string tag through getTag.
 */
package app.tag;

public interface Tagged {
    String getTag();
}
