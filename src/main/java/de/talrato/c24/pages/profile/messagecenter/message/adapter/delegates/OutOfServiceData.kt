/*
 * Out-of-service notice row: text plus top and bottom spacing flags.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates

import de.talrato.c24.base.adapter.DiffItem

class OutOfServiceData(
    val text: String,
    val topSpaced: Boolean = true,
    val bottomSpaced: Boolean = false
) : DiffItem {
    override fun isItemTheSame(other: Any?): Boolean {
        other as OutOfServiceData
        // With no equals override, == matches only the very same instance.
        return this == other
    }
}
