/*
 * Builds a fresh AutoSuggestAdapter on each call, reading the fragment's autoSuggestListener at
 * call time rather than when the factory is created.
 */
package de.talrato.c24.payment.moneytransfer.start

import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestAdapter

class AutoSuggestDataFactory(private val fragment: MoneyTransferStartFragment) : () -> AutoSuggestAdapter {
    override fun invoke(): AutoSuggestAdapter = AutoSuggestAdapter(
            autoSuggestListener = fragment.autoSuggestListener
    )
}
