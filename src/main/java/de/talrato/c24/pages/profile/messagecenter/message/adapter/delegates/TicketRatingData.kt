/*
 * Row item carrying the ticket's rating score.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates

import de.talrato.c24.base.adapter.DiffItem

data class TicketRatingData(
    val score: String?
) : DiffItem {
    override fun isItemTheSame(other: Any?): Boolean {
        other as TicketRatingData
        // Rating rows are never matched as the same item.
        return false
    }
}
