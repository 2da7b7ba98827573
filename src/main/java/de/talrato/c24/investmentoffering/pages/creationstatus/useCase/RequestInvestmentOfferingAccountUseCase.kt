/*
 * Polls the bank account repository for an account by investment offering id and passes the first
 * non-null response to a callback. Polling runs as a child job in the caller's scope. Meanwhile
 * requestAccount suspends for the whole fixed timeout, then cancels polling and calls showDialog
 * only if no response arrived.
 */
package de.talrato.c24.investmentoffering.pages.creationstatus.useCase

import de.talrato.c24.base.data.banking.accountDetailTransaction.GetAccountDetailResponse
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RequestInvestmentOfferingAccountUseCase(
    private val bankAccountRepository: BankAccountRepository
) {
    suspend fun requestAccount(
        investmentOfferingId: String,
        scope: CoroutineScope,
        onAccountDetailLoaded: (GetAccountDetailResponse) -> Unit,
        showDialog: () -> Unit
    ) {
        var success = false
        // This cap ends the 15 attempts early. If each request returns at once, requests start at
        // 0, 3, … 27 s, so about ten run before the cancel.
        val totalTimeoutMillis = 30_000L
        // Poll for the account every 3 seconds, at most 15 times
        val pollingJob = scope.launch {
            repeat(15) {
                val response = bankAccountRepository.getAccountBalance(investmentOfferingId)
                if (response != null) {
                    onAccountDetailLoaded(response)
                    success = true
                    return@launch
                } else {
                    delay(3_000)
                }
            }
        }

        // After the overall timeout stop polling and show the dialog if no account was loaded
        delay(totalTimeoutMillis)
        pollingJob.cancel()
        if (!success) {
            showDialog()
        }
    }
}
