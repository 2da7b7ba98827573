/*
 * Wraps the listener's onBackPressed as a no-argument function, so it fits any () -> Unit click
 * handler.
 */
package de.talrato.c24.insights.pages.excludedtransactionsdetails.screen

import de.talrato.c24.insights.pages.excludedtransactionsdetails.viewmodel.ExcludedTransactionsDetailsListener

class BackClickAction(private val viewModel: ExcludedTransactionsDetailsListener) : () -> Unit {
    override fun invoke() {
        viewModel.onBackPressed()
    }
}
