/*
 * Passes the given text to the view model's navigation events through a suspending send.
 */
package de.talrato.c24.pages.banking.allTransactions.viewmodel

internal class SendEventJob(
    private val viewModel: AllTransactionsViewModel,
    private val text: String
) {
    suspend operator fun invoke() = viewModel.navigationEvents.send(text)
}
