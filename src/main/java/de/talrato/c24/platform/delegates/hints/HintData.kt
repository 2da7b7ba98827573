/*
 * Wraps a hint entity with its display options for the list.
 */
package de.talrato.c24.platform.delegates.hints

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.hints.SmartHintsEntity

data class HintData(
    val entity: SmartHintsEntity,
    val dismissAllowed: Boolean,
    val imageToShow: HintImageStyle?,
    val imageUrl: String = "",
    val iconCode: String = ""
) : DiffItem {
    /**
     * Expects other to be a HintData; two items are the same hint when their entity ids match.
     */
    override fun isItemTheSame(other: Any?): Boolean = entity.id == (other as HintData).entity.id
}
