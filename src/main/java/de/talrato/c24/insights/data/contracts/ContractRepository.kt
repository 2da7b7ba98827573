/*
 * Loads one contract's transactions page by page from ContractService and caches them in
 * VerticalsOverviewDao, while the latest paging information is exposed through a StateFlow.
 * Callers run fetchContracts for each page; the stored rows become visible through observeContract
 * and the paging through observeContracts. Paging is published only after every row of the page
 * has been inserted.
 */
package de.talrato.c24.insights.data.contracts

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseEnglishDate
import de.talrato.c24.account.pages.savingsRules.selection.screen.toImageUrlMap
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.enums.SingleTransactionSubType
import de.talrato.c24.base.enums.SingleTransactionType
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.insights.data.analysis.ContractService
import de.talrato.c24.insights.data.analysis.responses.FinancialDataPaging
import de.talrato.c24.insights.data.contracts.data.ContractTransactionsEntity
import de.talrato.c24.insights.database.VerticalsOverviewDao
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent

class ContractRepository(
    private val schedulerProvider: CoroutineDispatchers,
    private val contractService: ContractService,
    private val tokenReceiver: TokenProvider,
    private val contractTransactionsDao: VerticalsOverviewDao,
) : ContractListRepository, KoinComponent {

    /**
     * Starts as null and changes only on a successful fetch, so a failed fetch leaves the previous
     * paging in place.
     */
    private val state = MutableStateFlow<FinancialDataPaging?>(null)

    /**
     * Returns the mutable flow itself, so any holder can also write to it.
     */
    override fun observeContracts(): MutableStateFlow<FinancialDataPaging?> = state

    override fun observeContract(contractId: String) =
        contractTransactionsDao.observeByCategoryId(contractId)

    override suspend fun fetchContracts(
        contractId: String,
        page: Int,
        pageSize: Int
    ): Boolean = withContext(schedulerProvider.defaultDispatcher) {
        val response = contractService.requestContractsTransactions(
            tokenReceiver.getToken(), contractId, page, pageSize
        )

        if (response.isSuccessful) {
            val contractsComplete = response.body()
            // A successful response with no body or no transactions inserts nothing. The paging is
            // still published, as null when the body is missing, and true is returned.
            if (contractsComplete == null || contractsComplete.transactions == null) {
                state.value = contractsComplete?.paging
                return@withContext response.isSuccessful
            }

            for (entry in contractsComplete.transactions) {
                // Each remote entry becomes a row keyed by its transactionId and tagged with
                // contractId, typed SDD_INCOMING / SAVINGS_PLAN. A missing amount becomes "0.0"
                // and a missing account name "", and the yyyy-MM-dd booking date fills all three
                // date fields.
                val newEntry = ContractTransactionsEntity(
                    id = entry.transactionId,
                    contractId = contractId,
                    transaction = entry.transactionId.let { transactionId ->
                        TransactionWithCategory(
                            id = transactionId,
                            accountNumber = "",
                            type = SingleTransactionType.SDD_INCOMING,
                            subtype = SingleTransactionSubType.SAVINGS_PLAN,
                            amount = entry.amountInCents ?: "0.0",
                            accountName = entry.accountName ?: "",
                            key = "",
                            bookingDate = entry.bookingDate.parseEnglishDate("yyyy-MM-dd"),
                            bookingDateFormat = entry.bookingDate.parseEnglishDate("yyyy-MM-dd"),
                            sortDate = entry.bookingDate.parseEnglishDate("yyyy-MM-dd"),
                            counterpart = entry.counterpartName,
                            internalTransactionType = TransactionType.Transaction,
                            categoryId = null,
                            icon = entry.transactionIcon?.toImageUrlMap(),
                            allowTransfer = null
                        )
                    }
                )

                // Rows are inserted one at a time, so an exception partway through leaves the
                // earlier rows of the page stored and the paging unchanged.
                contractTransactionsDao.insertOne(newEntry)
            }

            state.value = contractsComplete.paging
        }

        // An unsuccessful response skips all writes and yields false.
        response.isSuccessful
    }
}
