/*
 * Row data holding quick actions and an enabled flag.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType

class QuickActionsData(
    val actions: List<QuickActionType>,
    val enabled: Boolean
) : DiffItem {

    /**
     * Any QuickActionsData or null counts as the same item; other types make the cast throw.
     */
    override fun isItemTheSame(other: Any?): Boolean {
        other as QuickActionsData?
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as QuickActionsData

        return actions == other.actions
    }

    /**
     * Hash matches equals by using only actions.
     */
    override fun hashCode(): Int {
        return actions.hashCode()
    }
}
