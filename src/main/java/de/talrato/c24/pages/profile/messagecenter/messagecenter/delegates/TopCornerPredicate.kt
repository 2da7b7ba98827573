package de.talrato.c24.pages.profile.messagecenter.messagecenter.delegates

import de.talrato.c24.base.adapter.DiffItem

/**
 * Accepts the rows of messages still waiting to be sent (no ticket on the server yet).
 */
class TopCornerPredicate : (DiffItem, List<DiffItem>, Int) -> Boolean {
    override fun invoke(item: DiffItem, items: List<DiffItem>, position: Int): Boolean =
        item is TicketItemData && item.isPending
}
