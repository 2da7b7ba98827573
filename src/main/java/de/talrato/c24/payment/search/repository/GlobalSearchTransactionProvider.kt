/*
 * Runs a global-search query against the transaction search backend and publishes each outcome as
 * a TransactionSearchState on a shared flow. One call to search can emit a single state. That
 * state is inactive if the feature is switched off, or "too few characters" if the query is too
 * short. Otherwise it emits a loading state followed by a result, empty or error state. A result
 * comes from the first page of up to 30 matches, each joined with its category to build display
 * items. The flow has no replay, so collectors must subscribe before search runs, or emissions are
 * dropped.
 */
package de.talrato.c24.payment.search.repository

import android.app.Application
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isMinLengthSearch
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nullIfBlank
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.categories.TransactionCategoryService2
import de.talrato.c24.base.data.search.Criteria
import de.talrato.c24.base.data.search.SearchTransactionsPagination
import de.talrato.c24.base.data.search.SearchTransactionsRepository
import de.talrato.c24.base.data.search.SearchTransactionsRequest
import de.talrato.c24.base.data.search.SearchTransactionsResponse
import de.talrato.c24.base.data.transaction.TransactionDto
import de.talrato.c24.base.globalsearch.data.SearchDataSource
import de.talrato.c24.base.globalsearch.data.TransactionItem
import de.talrato.c24.base.globalsearch.data.TransactionSearchState
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class GlobalSearchTransactionProvider(
	private val searchTransactionRepository: SearchTransactionsRepository,
	private val transactionCategoryRepository: TransactionCategoryService2,
	private val localSettingsRepository: AccountStateHolder,
	private val appConfigHolder: AppConfigRepository,
	private val textProvider: PluralStringResources,
	private val crashUtils: CrashReporter,
	private val application: Application
) : SearchDataSource {

	/**
	 * Backing flow for results; emit suspends until every current subscriber has received the
	 * state.
	 */
	private val mutableEvents = MutableSharedFlow<TransactionSearchState>()

	override val results = mutableEvents.asSharedFlow()

	override val itemType = TransactionSearchState::class

	override suspend fun search(query: String) {
		// When the feature flag is off, nothing is requested and the search is marked inactive.
		if (!appConfigHolder.isFeatureAvailable(FeatureEnum.GlobalSearchTransaction)) {
			mutableEvents.emit(
				TransactionSearchState(isActive = false)
			)
			return
		}
		// A short query emits an active but empty state with hasEnoughCharactersToSearch false, so
		// the UI can ask for more input rather than show "no results".
		if (!isMinLengthSearch(query)) {
			mutableEvents.emit(
				TransactionSearchState(
					isActive = true,
					isLoading = false,
					hasMore = false,
					items = emptyList(),
					hasEnoughCharactersToSearch = false
				)
			)
			return
		}
		// The loading state is emitted before the request, so collectors can show progress while
		// the network call suspends.
		mutableEvents.emit(
			TransactionSearchState(
				isActive = true,
				isLoading = true,
				hasEnoughCharactersToSearch = true
			)
		)

		try {
			val criteria = Criteria(
				query.ifEmpty { null },
				null,
				dateFrom = null,
				dateTo = null,
				amountFrom = null,
				amountTo = null,
				excludeSavings = localSettingsRepository.hasPendingUpdate(),
				excludeSameOwner = localSettingsRepository.isDirty()
			)
			// The search asks for the first page with 30 entries, so hasMore below is true when,
			// for example, 12 of those 30 come back.
			val pagination = SearchTransactionsPagination(0, 30)
			val result = searchTransactionRepository.searchTransactions(
				SearchTransactionsRequest(criteria, pagination)
			) as? SearchTransactionsResponse ?: run {
				mutableEvents.emit(
					TransactionSearchState(
						isActive = true,
						hasEnoughCharactersToSearch = true
					)
				)
				return
			}

			val items = result.transactions.buildResultItems()
			// Only the first five hits are shown; hasMore tells whether there are further ones
			mutableEvents.emit(
				TransactionSearchState(
					isActive = true,
					isLoading = false,
					hasMore = items.size > 5,
					items = items.take(5),
					hasEnoughCharactersToSearch = true
				)
			)
		} catch (e: CancellationException) {
			// Cancellation is rethrown so the coroutine actually stops and is not turned into an
			// error state.
			throw e
		} catch (e: Exception) {
			e.printStackTrace()
			// Any other failure is logged and reported, then emitted as an error state rather than
			// thrown to the caller.
			crashUtils.logWithDefaults("[GlobalSearchTransactionProvider] Exception: $e")
			mutableEvents.emit(
				TransactionSearchState(
					isActive = true,
					error = e,
					hasEnoughCharactersToSearch = true
				)
			)
		}
	}

	override suspend fun loadItems(items: ArrayList<*>) { }

	/**
	 * Category lookup happens once per result list, not once per transaction.
	 */
	suspend fun List<TransactionDto>.buildResultItems(): List<TransactionItem> {
		val categories = transactionCategoryRepository.getCategories()
		return map { transactionDto ->
			val category = categories.find { it.categoryId == transactionDto.categoryId }
			val transaction = transactionDto.toTransactionWithCategory(
				iconCode = category?.iconCode?.nullIfBlank() ?: FontAwesomeIcon.EXCHANGE.code,
				iconStyle = category?.iconStyle?.nullIfBlank() ?: "LIGHT",
				mainCategory = category?.mainCategory.orEmpty(),
				subCategory = category?.subCategory.orEmpty()
			)

			// Each item carries both the pager display data and the transaction it was built from.
			TransactionItem(
				data = transaction.buildPagerItem(textProvider, application, isSpendingsCategory = false, isGlobalBalancePositive = false, null),
				transaction = transaction
			)
		}
	}

}
