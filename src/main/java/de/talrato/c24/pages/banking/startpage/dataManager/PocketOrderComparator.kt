/*
 * Ranks each pocket by the first index of its account number in pocketOrder, and a missing number
 * ranks as pocketOrder.size. With a stable sort, unlisted pockets therefore come last and keep
 * their existing relative order.
 */
package de.talrato.c24.pages.banking.startpage.dataManager

import de.talrato.c24.base.pockets.data.PocketEntity

/**
 * Comparator for pockets based on specified pocket order
 */
class PocketOrderComparator(private val pocketOrder: List<String>) : Comparator<PocketEntity> {
    override fun compare(
        entity: PocketEntity,
        entity1: PocketEntity,
    ): Int {
        val index1 = pocketOrder.indexOfFirst { entity.accountNumber == it }
            .takeIf { it != -1 } ?: pocketOrder.size
        val index2 = pocketOrder.indexOfFirst { entity1.accountNumber == it }
            .takeIf { it != -1 } ?: pocketOrder.size
        return compareValues(index1, index2)
    }
}
