/*
 * Holds one informational row's title, optional subtitle and optional icon, and identifies rows
 * for diffing by title.
 */
package de.talrato.c24.base.delegates.informationalItem

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

data class InformationAccountItemData(
    val title: String,
    val subTitle: String? = null,
    val iconCode: FontAwesomeIcon? = null,
) : DiffItem {

    override fun isItemTheSame(other: Any): Boolean {
        // Changes to subtitle or icon keep the same item identity.
        return this.title == (other as InformationAccountItemData).title
    }
}
