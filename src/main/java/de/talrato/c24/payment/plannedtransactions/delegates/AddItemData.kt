package de.talrato.c24.payment.plannedtransactions.delegates

import de.talrato.c24.base.adapter.DiffItem

/**
 * The entry of the add card. It carries no data, so every add entry is the same item.
 */
object AddItemData : DiffItem {
    override fun isItemTheSame(other: Any): Boolean = other is AddItemData

    override fun toString(): String = "PlannedTransactionAddData"
}
