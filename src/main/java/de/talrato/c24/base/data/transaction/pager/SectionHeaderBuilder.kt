/*
 * Decides whether a date separator goes between two neighbouring items: one is returned only when
 * the right item's sortedDate differs from the left's, or no left item exists.
 */
package de.talrato.c24.base.data.transaction.pager

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.relativeDayLabel
import de.talrato.c24.base.util.PluralStringResources

class SectionHeaderBuilder(
    private val settings: PluralStringResources
) {
    suspend operator fun invoke(
        leftEntry: TransactionItem?,
        rightEntry: TransactionItem?
    ): DateSeparator? {
        if (rightEntry != null) {
            val group1 = rightEntry.data.sortedDate
            val group2 = leftEntry?.data?.sortedDate
            // Dates are compared as raw strings, so no separator appears between items whose date
            // text matches exactly.
            if (group1 != group2) {
                val date = parseDateWithPattern(rightEntry.data.sortedDate, "dd.MM.yyyy")
                return DateSeparator(date?.relativeDayLabel(settings).toString())
            }
        }
        return null
    }
}
