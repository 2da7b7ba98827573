package de.talrato.c24.base.usecases.transaction

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.Pagination
import de.talrato.c24.base.data.search.SearchTransactionsRepository
import de.talrato.c24.base.data.transaction.TransactionRepository
import org.koin.core.component.KoinComponent
import kotlin.coroutines.cancellation.CancellationException

class RequestAllTransactionsUseCase(
    val searchTransactionRepository: SearchTransactionsRepository,
    val localSettingsRepository: AccountStateHolder,
    val transactionRepository: TransactionRepository,
) : KoinComponent {

    // Function to request all transactions to backend and save them to local data base
    suspend fun requestAllTransactions(): Pagination? {


        // Any exception other than cancellation from fetching or storing is printed, logged and turned into null, so
        // callers get null both on failure and when the summary response itself is null.
        return try {
            val response = searchTransactionRepository.fetchTransactionSummary(
                forceRefresh = localSettingsRepository.isDirty(),
                isFirstPage = localSettingsRepository.hasPendingUpdate(),
            )

            // The transactions are stored only when a response arrived; pagination is read from
            // that same response afterwards.
            response
                ?.also { validResponse ->
                    val transactions = validResponse.transactions.map { it.createTransaction() }
                    // Both lists are mapped from the same transactions in the same order.
                    val transactionDetails =
                        validResponse.transactions.map { it.toTransactionDetail() }

                    transactionRepository.fetchTransactionsPage(
                        page = 0,
                        transaction = transactions,
                        transactionDetail = transactionDetails,
                    )
                }
        } catch (ex: Exception) {
            if (ex is CancellationException) throw ex
            ex.printStackTrace()
            AccountScreenUtils.logInfo(this, "[RequestAllTransactionsUseCase] Exception: $ex")
            null
        }?.pagination
    }
}
