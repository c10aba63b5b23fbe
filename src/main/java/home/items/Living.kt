/*
 * Groups LifeAdapterItemBean entries under a single livingType string; both fields are non-null.
 */
package home.items

data class Living(
val livingList: List<LifeAdapterItemBean>,
val livingType: String
)
