/*
 * Refreshes recurring transactions without handling results or errors, so exceptions reach the
 * caller.
 */
package de.talrato.c24.pages.pairing.phonenumberverification.viewmodel

class RequestRecurringTransactionsJob(private val viewModel: PairingJobs) {
    suspend fun run() {
        viewModel.recurringTransactionsRepository.refreshRecurringTransactions(true)
    }
}
