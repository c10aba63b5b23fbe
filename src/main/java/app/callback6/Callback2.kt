/*
 * Functional interface whose operator invoke lets callers run it like a function.
 */
package app.callback6

fun interface Callback2 {
    operator fun invoke()
}
