/*
 * Backs the cashback month detail screen: onCreate reads the month entity from the navigation
 * bundle, fills the header state and starts three flows on viewModelScope, for paged transactions,
 * discreet mode and transferred points. Transaction entries are turned into display rows with date
 * headers and published through pagingState, while the raw entries are kept in transactions.
 * onMonthChanged later resolves a tapped row's identifier against that list to open the single
 * transaction view. onCreate must run first, or the list stays empty and every tap is ignored.
 */
package de.talrato.c24.account.pages.cashback.month.viewModel

import android.app.Application
import android.os.Bundle

import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map

import de.c24.bankapp.R
import de.talrato.c24.account.data.cashback.useCases.GetCashbackMonthEntityUseCase
import de.talrato.c24.account.data.cashback.useCases.GetCashbackMonthTransactionUseCase
import de.talrato.c24.account.pages.cashback.month.CashbackMonthDetailFragmentArgs
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDecimalAmount
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatFullMonth
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.getTransactionTitle
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.data.transaction.TransactionHeaderData
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.data.transaction.pager.TransactionComposableData
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.showContactBottomSheet
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.navigation.entrypoints.SingleTransactionEntryPoint
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.util.IconHelper
import de.talrato.c24.base.util.PluralStringResources

import kotlin.math.abs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CashbackMonthViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val getCashbackMonthEntityUseCase: GetCashbackMonthEntityUseCase,
    private val getCashbackMonthTransactionUseCase: GetCashbackMonthTransactionUseCase,
    private val textProvider: PluralStringResources,
    private val getDiscreetModeEnabledUseCase: LocalSettingsHolder,
    private val zendeskData: ZendeskData,
    private val helpCenterNavigationHelper: ContactBottomSheetNavigator
) : BasePageViewModel(app), CashbackMonthActions {

    override var trackingScreen: String = "cashbackMonthDetailPage"

    /**
     * Raw entries of the current paging emission, filled as rows get mapped; onMonthChanged only
     * finds entries that paging has already loaded.
     */
    private val transactions = MutableStateFlow<List<TransactionWithCategory>>(emptyList())

    private val uiState = MutableStateFlow(CashbackMonthUiState())
    val uiStateFlow: StateFlow<CashbackMonthUiState> = uiState.asStateFlow()

    private val pagingState = MutableStateFlow(
        PagingData.from(emptyList<MonthListItem>())
    )

    /**
     * cachedIn keeps the mapped paging result in viewModelScope so new collectors reuse it; until
     * the first emission the UI sees an empty list.
     */
    val pagingData: Flow<PagingData<MonthListItem>> =
        pagingState.cachedIn(viewModelScope)

    override fun onBackPressed() {
        NavigationUtils2.popBackStackTo(navigationDelegate)
    }

    /**
     * Sends the tracking event before opening the contact bottom sheet for the cashback overview
     * article.
     */
    override fun onDoneClicked() {
        trackMatomoEvent(
            tracker = getTracker(),
            category = "cashbackMonthDetailPage",
            action = "click",
            name = "clickedMoreInfo"
        )

        helpCenterNavigationHelper.showContactBottomSheet(
            articleId = zendeskData.cashBackOverviewArticleId
        )
    }

    /**
     * Each launchIn call adds a collector on viewModelScope, so a second call would run the three
     * flows twice.
     */
    override fun onCreate(bundle: Bundle) {
        val navArgs =
            CashbackMonthDetailFragmentArgs.fromBundle(bundle)
        val data = navArgs.cashbackMonthlyPointsEntity

        val title = textProvider.getFormattedString(
            R.string.cashback_month_details_toolbar_title,
            data.date.formatFullMonth()
        )
        // A null points value is shown as 0, and a null preliminary flag becomes false, not the
        // true default of CashbackMonthUiState.
        val monthPoints = data.points ?: 0
        val monthTitle = data.date.formatFullMonth().toString()

        val isPreliminary = data.isPreliminary ?: false

        uiState.update {
            it.copy(
                title = title,
                monthName = monthTitle,
                currentMonthPoints = monthPoints,
                isPreliminary = isPreliminary
            )
        }
        // The same month id keys both the transaction stream and the entity lookup further down.
        val identifier = data.id
        getCashbackMonthTransactionUseCase.getMonthTransactions(
            identifier
        ).onEach { pagingData ->
            transactions.value = emptyList()
            val pagingList = pagingData
                .map {
                    // The append runs in its own coroutine; update makes concurrent appends from
                    // several pages atomic.
                    viewModelScope.launch {
                        transactions.update { current -> current + it }
                    }

                    // If points is null, both formatted arguments are null; otherwise the second
                    // uses the absolute value, so -5 and 5 format alike.
                    Transaction(
                        TransactionComposableData(
                            amountText = textProvider.getFormattedString(
                                R.string.cashback_month_details_points,
                                it.points?.toString()?.formatDecimalAmount(true),
                                it.points?.let { points ->
                                    AccountScreenUtils.formatPercentage(abs(points))
                                }
                            ),
                            icon = IconHelper.resolveIconSource(
                                context = getApp(),
                                icons = it.icon,
                                fallbackIcon = it.iconCategory,
                                type = it.type
                            ),
                            title = it.key ?: it.data?.find { entry ->
                                entry.title == textProvider.getString(R.string.money_transfer_overview_note)
                            }?.content,
                            subTitle = it.category,
                            identifier = when (it.internalTransactionType) {
                                // Transaction-type rows are identified by id and all others by
                                // amount, the same two fields onMonthChanged matches against.
                                TransactionType.Transaction -> {
                                    it.id
                                }

                                else -> {
                                    it.amount
                                }
                            },
                            bookingDate = formatGermanDate("dd.MM.yyyy", it.bookingDate).toString()
                        )
                    )
                }.insertSeparators(TerminalSeparatorType.SOURCE_COMPLETE) { old, new ->
                    // A date header goes before every item whose booking date differs from the previous one
                    new?.let { newItem ->
                        val date = newItem.data.bookingDate
                        // old is null for the first row, so it always gets a header; dates 01.03,
                        // 01.03, 02.03 give header, row, row, header, row.
                        val oldDate = old?.data?.bookingDate
                        // Because bookingDate is already formatted as dd.MM.yyyy, rows are grouped
                        // by calendar day, not by exact time.
                        if (date != oldDate) DateSeparator(date) else null
                    }
                }
            // Replacing the value makes pagingData emit the new list to collectors.
            pagingState.value = pagingList
        }.launchIn(viewModelScope)

        getDiscreetModeEnabledUseCase.localSettingsRepository.observeDiscreetMode()
            .onEach { isEnabled ->
                uiState.update {
                    it.copy(isDiscreetModeEnabled = isEnabled)
                }
            }.launchIn(viewModelScope)

        // If the entity is null, transferredPoints becomes null.
        getCashbackMonthEntityUseCase.getMonthEntity(identifier).onEach {
            uiState.update { s ->
                s.copy(transferredPoints = it?.negativePointsPreviousMonth)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The identifier is the id or amount stored when the row was built; if no loaded entry
     * matches, nothing happens.
     */
    override fun onMonthChanged(identifier: String) {
        val transaction = transactions.value.firstOrNull {
            it.id == identifier || it.amount == identifier
        } ?: return

        // The header uses the longer date pattern with the weekday; type and date stay null when
        // the entry lacks them.
        val headerData = TransactionHeaderData(
            type = transaction.type?.let { transType ->
                transType.getTransactionTitle(
                    resources = getApp().resources
                )
            },
            amount = transaction.amount,
            date = transaction.bookingDateFormat?.let { date ->
                formatGermanDate("EEEE, dd.MM.yyyy", date).toString()
            },
            counterpart = transaction.key,
            iconKey = transaction.icon,
            categoryIcon = transaction.iconCategory,
            transactionType = transaction.type,
            transactionSubType = transaction.subtype
        )

        // The same identifier that matched the entry is passed as the id, even when it came from
        // the amount field.
        navigationDelegate.navigateToSingleTransactionView(
            id = identifier,
            type = transaction.internalTransactionType,
            extras = FragmentNavigatorExtras(),
            entryPoint = SingleTransactionEntryPoint.PointsTransactions,
            data = headerData
        )
    }
}
