/*
 * Claims any list item that is an ErrorTileBigDelegateData, whatever the list or position.
 */
package de.talrato.c24.base.delegates.tileError

import de.talrato.c24.base.adapter.DiffItem

internal class ErrorTileBigItemMatcher : (DiffItem, List<DiffItem>, Int) -> Boolean {
    override fun invoke(item: DiffItem, items: List<DiffItem>, position: Int): Boolean =
        item is ErrorTileBigDelegateData
}
