/*
 * Wraps each transaction in a TransactionItem, pairing it with the pager row that buildPagerItem
 * renders using the display flags fixed at construction.
 */
package de.talrato.c24.base.data.transaction.pager

import android.content.Context
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.util.PluralStringResources

class PagerItemBuilder(
    private val settings: PluralStringResources,
    private val context: Context,
    private val showIcon: Boolean,
    private val showBalance: Boolean,
    private val hideAccountName: Boolean,
) {
    suspend operator fun invoke(transaction: TransactionWithCategory): TransactionItem {
        // When hideAccountName is set, null is passed in place of the account name.
        val account = if (hideAccountName) null else transaction.accountName
        return TransactionItem(
            transaction.buildPagerItem(settings, context, showIcon, showBalance, account),
            transaction,
        )
    }
}
