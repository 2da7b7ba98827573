package de.talrato.c24.pages.banking.allTransactions

import de.talrato.c24.base.util.PluralStringResources
import org.koin.core.component.KoinComponent

class BankingAllTransactionsTextHolder(private val textProvider: PluralStringResources) : KoinComponent {
    /**
     * Starts false, and nothing in this class sets it.
     */
    var initialized = false
}
