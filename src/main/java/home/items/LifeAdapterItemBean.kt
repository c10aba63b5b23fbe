/*
 * Mutable life-service record carried as a BaseAdItem whose getViewType always returns 4.
 */
package home.items

import ad.BaseAdItem

data class LifeAdapterItemBean(
    var backgroundImg: String,
    var brief: String,
    var code: String,
    var details: String,
    var livingType: String,
    var livingTypeName: String,
    var name: String,
    var note: String,
    var orderNum: Int
) : BaseAdItem() {
    override fun getViewType(): Int = 4
}
