/*
 * Describes one document row: its title, type, downloaded flag and corner shape. The type alone
 * decides whether two rows are the same item.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates

import de.talrato.c24.account.pages.aragAccountProtection.main.adapter.enums.AragDocumentType
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class AragDocumentData(
    val title: String,
    val type: AragDocumentType,
    val isDownloaded: Boolean = false,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {
    override fun isItemTheSame(other: Any?): Boolean {
        other as AragDocumentData
        return type == other.type
    }
}
