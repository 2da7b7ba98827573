package de.talrato.c24.pages.banking.allTransactions

import de.talrato.c24.base.util.PluralStringResources
import org.koin.core.component.KoinComponent

class BankingAllTransactionsTextHolder(internal val textProvider: PluralStringResources) : KoinComponent {
    /**
     * Starts false, and nothing in this class sets it.
     */
    var initialized = false

    /** The planned list's expanded state as last rendered by the state mapper. */
    var wasPlannedTransactionListShown = false

    /** Marks the holder as no longer initialized, when the page's view model is cleared. */
    fun clear() {
        initialized = false
    }
}
