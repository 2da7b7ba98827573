/*
 * Display data for a titled card row with an optional link button, info icon and action; its
 * corner type can be reassigned after creation.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class CardTitleData(
    val title: String,
    val hasLinkButton: Boolean = false,
    val hasInfoIcon: Boolean = false,
    val isEnabled: Boolean = true,
    val linkButtonText: String? = null,
    val action: AdapterItem? = null,
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {
    override fun isItemTheSame(other: Any): Boolean {
        val otherItem = other as CardTitleData
        // Identity is the title alone, so two rows with the same title but different flags count
        // as the same item.
        return title == otherItem.title
    }
}
