/*
 * Drives the confirmation step of a transaction category change. It reads the transaction and
 * category ids from the navigation arguments and loads a list of similar transactions. The user
 * can then apply the new category to one transaction or to all similar ones. All screen data lives
 * in one MutableStateFlow that every loader and click handler changes through update, and
 * confirmStateFlow derives the composables' view from it. onCreate must run first, because the
 * load and confirm paths read the ids it stores and do nothing while those are null.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDayMonth
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isSameDay
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.data.transaction.TransactionDto
import de.talrato.c24.base.data.transaction.TransactionRepositoryImpl
import de.talrato.c24.base.data.transaction.fetchSimilarTransactions
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.transaction.TransactionRepositoryHolder
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonUiCompose.components.transactionlist.DateSeparator
import de.talrato.c24.commonUiCompose.components.transactionlist.TransactionItem
import de.talrato.c24.commonUiCompose.components.transactionlist.TransactionListItem
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.CategoryChangeConfirmFragmentArgs
import de.talrato.c24.pages.banking.singleTransaction.categorychange.enums.TransactionSelection as CategoryChangeTarget
import de.talrato.c24.usecase.SyncTransactionCategoryUseCase
import de.talrato.c24.usecase.TransactionCategoryProvider
import de.talrato.c24.usecase.TransactionDetailLookup
import de.talrato.c24.usecase.UpdateTransactionCategoryUseCase

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Screen callbacks arrive through the listener methods. Each longer step runs in viewModelScope,
 * so it is cancelled together with the view model.
 */
class CategoryChangeConfirmViewModel(
    app: Application,
    private val textProvider: PluralStringResources,
    val navigationDelegate: AppNavigator,
    internal val getTransactionPreviewByIdUseCase: TransactionDetailLookup,
    internal val getTransactionCategoryById: TransactionCategoryProvider,
    internal val updateSimilarTransactionsUseCase: SyncTransactionCategoryUseCase,
    private val isDiscreetModeEnabledUseCase: LocalSettingsHolder,
    private val requestSimilarTransactionsUseCase: TransactionRepositoryHolder,
    private val recategorizeTransactionUseCase: UpdateTransactionCategoryUseCase
) : BasePageViewModel(app), ConfirmViewModelListener {

    override var trackingScreen = "transactionSimilarity"

    /**
     * Both ids stay null until onCreate copies them from the arguments. categoryId is the target
     * category, and it is also parsed as an Int to look up the icon shown on each similar item.
     */
    internal var transactionId: String? = null
    internal var categoryId: String? = null
    internal var hasRequestedSimilar = false

    /**
     * Every writer goes through update, so the coroutines for discreet mode, list loading and
     * confirming do not overwrite each other's fields.
     */
    internal val uiState = MutableStateFlow(CategoryChangeConfirmScreenUiState())
    val uiStateFlow = uiState.asStateFlow()

    /**
     * uiState in the shape the confirmation composables read (see toConfirmViewModel).
     */
    val confirmStateFlow: StateFlow<ConfirmViewModel> = uiState
        .map { it.toConfirmViewModel() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, uiState.value.toConfirmViewModel())


    /**
     * A rendezvous channel: send suspends until a collector of eventsFlow takes the message, and
     * each message reaches only one collector.
     */
    private val events = Channel<String>()
    val eventsFlow = events.receiveAsFlow()


    /**
     * loadSimilarTransactions refetches only while the list is still empty, so a list that is
     * already loaded is kept as it is.
     */
    override fun onCategoryChanged() {
        viewModelScope.launch {
            loadSimilarTransactions()
        }
    }

    override fun onCategoryReset() {
        tracker.trackMatomoEvent("transactionSimilarity", "click", "buttonCancel")
        navigationDelegate.popBackStackFirst(listOf(R.id.categoryChangeFragment))
    }

    override fun onBackPressed() {
        navigationDelegate.popBackStackTo()
    }

    override fun onConfirmClicked() {
        // selectedOption is the list position set by onItemSelected and is matched against the
        // enum ordinals, so the options on screen must follow the enum's declaration order. A null
        // selection matches no branch, and the click does nothing.
        when (uiState.value.selectedOption) {
            CategoryChangeTarget.SelectedTransaction.ordinal -> {
                tracker.trackMatomoEvent("transactionSimilarity", "click", "changeOneTransaction")
                viewModelScope.launch {
                    // Through toConfirmViewModel, isLoading disables the options and the save
                    // button until the call ends, so a second tap cannot start another update.
                    uiState.update { it.copy(isLoading = true) }
                    // Because the channel send suspends, the back-stack pop in the second
                    // onSuccess waits until the UI has received the success text.
                    val result = runCatching {
                        transactionId?.let {
                            categoryId?.let { it1 -> recategorizeTransactionUseCase.updateCategory(it, it1) }
                        }
                    }.onSuccess { events.send(textProvider.getString(R.string.category_change_success_text)) }
                        .onSuccess { navigationDelegate.popBackStackFirst(listOf(R.id.categoryChangeFragment)) }

                    // On failure only a log line is written and no message is sent.
                    result.exceptionOrNull()?.let {
                        this@CategoryChangeConfirmViewModel.logInfo(
                            "CategoryChangeConfirmViewModel changing of analysis data failed"
                        )
                    }
                    // Runs after success and failure alike, which enables the controls again.
                    uiState.update { it.copy(isLoading = false) }
                }
            }

            // Follows the same sequence as the single-transaction branch, except that here the ids
            // are checked explicitly before the call.
            CategoryChangeTarget.AllSimilarTransactions.ordinal -> {
                tracker.trackMatomoEvent("transactionSimilarity", "click", "changeAllTransactions")
                viewModelScope.launch {
                    uiState.update { it.copy(isLoading = true) }
                    runCatching {
                        val id = transactionId
                        val category = categoryId
                        if (id != null && category != null) {
                            updateSimilarTransactionsUseCase.updateCategoryAndSync(id, category)
                        }
                    }.onSuccess {
                        events.send(textProvider.getString(R.string.category_change_success_text))
                        navigationDelegate.popBackStackFirst(listOf(R.id.categoryChangeFragment))
                    }.onFailure {
                        this@CategoryChangeConfirmViewModel.logInfo(
                            "CategoryChangeConfirmViewModel changing of analysis data failed"
                        )
                    }
                    // A failure here is only logged. No message is sent and the loading flag is
                    // reset.
                    uiState.update { it.copy(isLoading = false) }
                }
            }
        }
    }

    override fun onCreate(arguments: Bundle) {
        val args = CategoryChangeConfirmFragmentArgs.fromBundle(arguments)
        transactionId = args.transactionId
        categoryId = args.categoryId
        // isEnabled == true turns a null from the flow into false. The collection lasts as long as
        // viewModelScope.
        isDiscreetModeEnabledUseCase.localSettingsRepository.discreetModeFlow()
            .onEach { isEnabled -> uiState.update { state -> state.copy(isDiscreetModeEnabled = isEnabled == true) } }
            .launchIn(viewModelScope)
        // The preview and the similar list load in separate coroutines, so neither waits for the
        // other.
        viewModelScope.launch {
            loadTransactionPreview()
        }
        viewModelScope.launch {
            loadSimilarTransactions()
        }
    }

    override fun onItemSelected(index: Int) {
        viewModelScope.launch {
            // The index is stored as given. toConfirmViewModel enables save as soon as it is
            // non-null.
            uiState.update { it.copy(selectedOption = index) }
        }
    }

    override fun onLoadRequested() {
        viewModelScope.launch {
            loadSimilarTransactions()
        }
    }


    /**
     * Sets the loading flag, clears any earlier error, fetches only while the list is empty and
     * marks the error state on any exception. The final update clears the loading flag on every
     * path, including the early return when transactionId is null and the case where the list was
     * already filled.
     */
    internal suspend fun loadSimilarTransactions() {
        runCatching {
            uiState.update { it.copy(areTransactionsLoading = true, isTransactionsError = false) }

            if (uiState.value.transactionList.isEmpty()) {
                val id = transactionId ?: return@runCatching
                // If the repository is not a TransactionRepositoryImpl, the cast yields null and
                // orEmpty turns it into an empty list, so the screen shows no similar items
                // instead of an error. An empty result leaves the list empty, so the next call
                // fetches again.
                val similarTransactions =
                    (requestSimilarTransactionsUseCase.transactionRepository as? TransactionRepositoryImpl)
                        ?.fetchSimilarTransactions(id)

                val transactions = similarTransactions.orEmpty()

                // Items are rebuilt whenever the state changed concurrently
                uiState.update {
                    it.copy(
                        areTransactionsLoading = false,
                        transactionList = buildTransactionItems(transactions)
                    )
                }
            }

        }.onFailure {
            // Sets the error flag. The loading flag is cleared here and again just below, whatever
            // the outcome.
            uiState.update { it.copy(areTransactionsLoading = false, isTransactionsError = true) }
        }
        uiState.update { it.copy(areTransactionsLoading = false) }
    }

    /**
     * Turns the fetched transactions into one flat list in which date separators are interleaved
     * with transaction rows.
     */
    private suspend fun buildTransactionItems(similarTransactions: List<TransactionDto>): List<TransactionListItem> =
        buildList {
            // Sorting puts same-day transactions next to each other. The header check depends on
            // this, because it compares each item only with the one before it.
            val sortedTransactions = similarTransactions
                .sortedWith(TieBreakingTransactionComparator(TransactionDateDescendingComparator()))

            sortedTransactions.forEachIndexed { index, transaction ->
                val showHeader: Boolean? = when (index) {
                    0 -> true // Always show for the first item
                    else -> {
                        val previousItem = sortedTransactions[index - 1]
                        // Example: booking days 5, 5 and 4 give headers before the first and third
                        // items only. If either date cannot be parsed, the result is null, no
                        // header is added and the item joins the group above it.
                        parseDateLenient(previousItem.bookingDate)?.let { previousDate ->
                            parseDateLenient(transaction.bookingDate)?.let { currentDate ->
                                !currentDate.isSameDay(previousDate) // Show if not the same day
                            }
                        }
                    }
                }

                if (showHeader == true) {
                    add(
                        DateSeparator(
                            date = parseDateLenient(transaction.bookingDate)
                                ?.formatDayMonth().toString()
                        )
                    )
                }

                // categoryId is the same for every item, so every row shows the icon of the new
                // category. A non-numeric id, or a category the repository does not return, gives
                // a null icon.
                val category =
                    categoryId?.toIntOrNull()
                        ?.let { getTransactionCategoryById.transactionCategoryRepository.getCategoryById(it) }
                // A transaction that toPagerItem maps to null gets no row.
                transaction.toPagerItem(textProvider, app, category?.iconCode)?.let { pagerItem ->
                    add(
                        TransactionItem(
                            data = pagerItem
                        )
                    )
                }

            }
        }


}

/**
 * The screen state of the confirmation: the options are usable while nothing saves, the "all
 * similar" option only while the similarity feature is not under maintenance, and confirm needs a
 * chosen option. The similar list shows once it was requested or loaded.
 */
private fun CategoryChangeConfirmScreenUiState.toConfirmViewModel() = ConfirmViewModel(
    transactionData = selectedTransactionComposableData,
    isAllSimilarEnabled = !isSimilarUnderMaintenance && !isLoading,
    similarTransactions = transactionList,
    selectedIndex = selectedOption ?: -1,
    isEnabled = !isLoading,
    isSaveEnabled = !isLoading && selectedOption != null,
    showSimilarTransactions = showTransactions || transactionList.isNotEmpty(),
    showInfoSimilarTile = transactionList.isNotEmpty(),
)
