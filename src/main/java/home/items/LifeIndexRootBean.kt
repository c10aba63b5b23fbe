/*
 * Wraps one non-null list of Living groups and holds no other state.
 */
package home.items

data class LifeIndexRoot(
val living: List<Living>
)
