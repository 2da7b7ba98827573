/*
 * Turns a transaction search (free text, filter state, chosen account, page) into a repository
 * request, runs it, and routes the returned page. buildSearchRequest maps the inputs onto
 * Criteria, with dates as yyyy-MM-dd strings and a fixed limit of 30. searchTransactions sends the
 * request. It then either emits category-enriched rows on searchResults or hands the page to the
 * transaction repository. Callers get only the response's pagination, or null on failure.
 */
package de.talrato.c24.payment.search.usecase

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nullIfBlank
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setToMaximumValues
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setToMinimumValues
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.Pagination
import de.talrato.c24.base.data.categories.TransactionCategoryService2
import de.talrato.c24.base.data.search.Criteria
import de.talrato.c24.base.data.search.SearchAccountType
import de.talrato.c24.base.data.search.SearchTransactionData
import de.talrato.c24.base.data.search.SearchTransactionsPagination
import de.talrato.c24.base.data.search.SearchTransactionsRequest
import de.talrato.c24.base.data.search.SearchTransactionsRepository
import de.talrato.c24.base.data.search.SearchTransactionsResponse
import de.talrato.c24.base.data.transaction.TransactionDto
import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.payment.search.data.DatePreset
import de.talrato.c24.payment.search.data.FilterState
import de.talrato.c24.payment.search.data.TransactionDirection
import java.util.Calendar
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.core.component.KoinComponent

class RequestSearchTransactionUseCase(
    private val searchTransactionRepository: SearchTransactionsRepository,
    private val transactionCategoryRepository: TransactionCategoryService2,
    private val localSettingsRepository: AccountStateHolder,
    private val transactionRepository: TransactionRepository,
    private val calendarProvider: DateProvider
) : KoinComponent {

    /** Each page that a text search or a user's filter found, for the list that shows it (the store keeps the plain listing only). */
    val searchResults = MutableSharedFlow<List<TransactionWithCategory>>()

    /**
     * The page value is used unchanged as the request offset and as the page key passed to
     * fetchTransactionsPage.
     */
    suspend fun searchTransactions(
        searchTransactionText: String?,
        filterState: FilterState?,
        page: Int,
        searchTransactionData: SearchTransactionData?
    ): Pagination? {
        // Any exception other than cancellation from building the request, the search or the storage
        // calls is logged and turned into null. A null response from the repository also yields null.
        return try {
            val request = buildSearchRequest(searchTransactionText, filterState, page, searchTransactionData)
            val result: SearchTransactionsResponse =
                searchTransactionRepository.searchTransactions(request) as? SearchTransactionsResponse ?: return null

            // Results of a text search or a user-changed filter get category icon data and go to
            // searchResults. The plain default listing goes to fetchTransactionsPage under its page
            // number instead.
            if (!searchTransactionText.isNullOrBlank() || filterState?.wasAnyFilterChangedByUser == true) {
                enrichTransactions(result.transactions)
            } else {
                // Each DTO is mapped twice, once to a transaction and once to its detail, so both
                // lists share order and length.
                transactionRepository.fetchTransactionsPage(
                    page = page,
                    transaction = result.transactions.map { it.createTransaction() },
                    transactionDetail = result.transactions.map { it.toTransactionDetail() }
                )
            }
            result.pagination
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            logInfo("[RequestSearchTransactionUseCase] Exception: ${e.message}")
            null
        }
    }

    /**
     * Categories are loaded once per page and matched by categoryId. A transaction with no match
     * gets the EXCHANGE icon, the "LIGHT" style and empty category names. emit on a default
     * MutableSharedFlow suspends until current subscribers take the list and drops it when there
     * are none.
     */
    private suspend fun enrichTransactions(transactions: List<TransactionDto>) {
        val categories = transactionCategoryRepository.getCategories()
        searchResults.emit(transactions.map { transaction ->
            val category = categories.firstOrNull { it.categoryId == transaction.categoryId }
            transaction.toTransactionWithCategory(
                iconCode = category?.iconCode?.nullIfBlank() ?: FontAwesomeIcon.EXCHANGE.code,
                iconStyle = category?.iconStyle?.nullIfBlank() ?: "LIGHT",
                mainCategory = category?.mainCategory ?: "",
                subCategory = category?.subCategory ?: ""
            )
        })
    }

    private fun buildSearchRequest(
        searchTransactionText: String?,
        filterState: FilterState?,
        page: Int,
        searchTransactionData: SearchTransactionData?
    ): SearchTransactionsRequest {
        // Handle the default case with no filters applied
        if (searchTransactionText == null && filterState == null && searchTransactionData == null) {
            // The holder's pending-update flag becomes excludeSavings, and its dirty flag becomes
            // excludeSameOwner.
            val hasPendingUpdate = localSettingsRepository.hasPendingUpdate()
            val isDirty = localSettingsRepository.isDirty()
            return SearchTransactionsRequest(
                criteria = Criteria(
                    text = null,
                    accountNumbers = null,
                    dateFrom = null,
                    dateTo = null,
                    amountTo = null,
                    amountFrom = null,
                    excludeSavings = hasPendingUpdate,
                    excludeSameOwner = isDirty
                ),
                pagination = SearchTransactionsPagination(page, 30)
            )
        }

        // Prepare common filter values
        val accountIdesOdIban = searchTransactionData?.let {
            // For KM_ACCOUNT, account number 123 is sent as "KM-123". Other types send the number
            // as it is.
            val accountNumber = when (it.searchTransactionEnum) {
                SearchAccountType.KM_ACCOUNT -> "KM-${it.accountNumber}"
                else -> it.accountNumber
            }
            // A null account number gives an empty list. A null searchTransactionData leaves
            // accountNumbers null.
            listOfNotNull(accountNumber)
        }

        // The apply blocks below mutate this instance, so it is used only for the start date.
        val calendar = calendarProvider.getCurrentDate()

        val minDate = when (filterState?.appliedDateFilter) {
            null -> null // no filter
            DatePreset.CurrentMonth ->
                formatGermanDate("yyyy-MM-dd", calendar.apply {
                    setToMinimumValues()
                }.time).toString()

            // The current date is moved back one month and then passed to setToMinimumValues.
            DatePreset.LastMonth ->
                formatGermanDate("yyyy-MM-dd", calendar.apply {
                    add(Calendar.MONTH, -1)
                    setToMinimumValues()
                }.time).toString()

            // This goes back 90 days from now with no reset, so the time of day stays as it is.
            DatePreset.Last90Days ->
                formatGermanDate("yyyy-MM-dd", calendar.apply {
                    add(Calendar.DAY_OF_YEAR, -90)
                }.time).toString()

            // The month is set to January and reset first, and only then is the year moved back by
            // one.
            DatePreset.LastYear ->
                formatGermanDate("yyyy-MM-dd", calendar.apply {
                    set(Calendar.MONTH, 0)
                    setToMinimumValues()
                    add(Calendar.YEAR, -1)
                }.time).toString()

            // Without a start date, dateFrom stays null and the range has no lower bound.
            DatePreset.CustomTimeRange ->
                filterState?.customTimeRangeData?.startDate?.let { formatGermanDate("yyyy-MM-dd", it).toString() }
        }

        // The end date is computed from a fresh calendar
        val maxCalendar = calendarProvider.getCurrentDate()

        val maxDate = when (filterState?.appliedDateFilter) {
            null -> null
            // Both presets end at the current date.
            DatePreset.CurrentMonth, DatePreset.Last90Days ->
                formatGermanDate("yyyy-MM-dd", maxCalendar.time).toString()

            DatePreset.LastMonth ->
                formatGermanDate("yyyy-MM-dd", maxCalendar.apply {
                    add(Calendar.MONTH, -1)
                    setToMaximumValues()
                }.time).toString()

            // This mirrors LastYear's start, using December with setToMaximumValues and then one
            // year back.
            DatePreset.LastYear ->
                formatGermanDate("yyyy-MM-dd", maxCalendar.apply {
                    set(Calendar.MONTH, 11)
                    setToMaximumValues()
                    add(Calendar.YEAR, -1)
                }.time).toString()

            DatePreset.CustomTimeRange ->
                filterState?.customTimeRangeData?.endDate?.let { formatGermanDate("yyyy-MM-dd", it).toString() }
        }

        // Transaction type filters
        val minAmount = when (filterState?.appliedTransactionTypeFilter) {
            // Incoming asks for amounts of at least 0.01, and Outgoing caps amounts at 0.0. Any
            // other direction, or no filter, leaves both bounds null.
            TransactionDirection.Incoming -> "0.01"
            else -> null
        }
        val maxAmount = when (filterState?.appliedTransactionTypeFilter) {
            TransactionDirection.Outgoing -> "0.0"
            else -> null
        }

        // Only an empty text becomes null, so a blank text such as " " is still sent. The exclude
        // flags are null when filterState or its localFilterState is absent.
        return SearchTransactionsRequest(
            criteria = Criteria(
                accountNumbers = accountIdesOdIban,
                text = if (searchTransactionText.isNullOrEmpty()) null else searchTransactionText,
                dateFrom = minDate,
                dateTo = maxDate,
                amountTo = maxAmount,
                amountFrom = minAmount,
                excludeSavings = filterState?.localFilterState?.excludeSavingRules,
                excludeSameOwner = filterState?.localFilterState?.excludeSameOwner
            ),
            pagination = SearchTransactionsPagination(offset = page, limit = 30)
        )
    }
}
