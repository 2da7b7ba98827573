/*
 * Picks a composable per element type for a mixed list of accounts, headlines and section labels.
 */
package de.talrato.c24.payment.accountselection.screen

import androidx.compose.foundation.lazy.LazyListScope
import de.talrato.c24.payment.moneytransfer.data.TransferAccount

class AccountLazyColumn(
    private val items: List<Any>,
    private val isEnabled: Boolean,
    private val listener: AccountSelectionActions?,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // All elements are emitted inside one lazy item, so the whole list is composed as a single
        // block rather than row by row.
        scope.item {
            // Yields -1 when the list holds no String, so then no element is marked first.
            val firstTextIndex = items.indexOfFirst { it is String }
            items.forEachIndexed { index, account ->
                val isLast = index == items.size - 1
                val isFirst = index == firstTextIndex
                // Elements of any other type match no branch and are skipped. For [Headline,
                // "Label", account], isFirst holds only at index 1 and isLast only at index 2.
                when (account) {
                    is TransferAccount -> accountItem(
                        token = account,
                        isRoundedFirst = isFirst,
                        isRoundedLast = isLast,
                        index = index,
                        showBackshadowForAccountContributions = isEnabled,
                        listener = listener,
                    )

                    is Headline -> titleWithSubtitle(account)
                    is String -> sectionLabel(
                        isFirst = isFirst,
                        isLast = isLast,
                        text = account,
                    )
                }
            }
        }
    }
}
