/*
 * Builds the two cash actions, withdraw and deposit, for the start page cash sheet and exposes
 * them as LiveData together with a title string. The list is published once from init and again
 * whenever stored cash conditions change, through the mediator source registered there. Each
 * publish reads the chip texts and flags from uiState, so uiState has to be updated before
 * publishActions runs for a change to appear. The two navigate methods load all accounts, log a
 * tracking event and open cash type selection, differing only in the last argument: 0 for
 * withdraw, 1 for deposit.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashSheet.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.cash.data.CashRepository
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.action.ActionDelegateData
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.pages.banking.startpage.sheets.cashSheet.data.CashSheetAction
import de.talrato.c24.pages.banking.startpage.sheets.cashSheet.dataManager.CashDataManager
import kotlinx.coroutines.launch

class CashSheetViewModel(
    app: Application,
    val dataManager: CashDataManager,
    val bankAccountRepository: BankAccountRepository,
    val navigationDelegate: AppNavigator,
    val cashRepository: CashRepository,
    val calendarProvider: DateProvider
) : BasePageViewModel(app) {
    /**
     * Public and writable; mergedState exposes this same object read-only to observers.
     */
    val stateMediator = MediatorLiveData<List<DiffItem>>()
    /**
     * Carries the sheet title, posted in onCreate, not user actions despite its name.
     */
    val actionsMutable = MutableLiveData<String>()
    val actions: LiveData<String> = actionsMutable
    val mergedState: LiveData<List<DiffItem>> = stateMediator
    /**
     * Holds the chip texts and visibility flags; publishActions reads it at call time, so later
     * changes show only after another publish.
     */
    internal val uiState: CashBottomSheetState = CashBottomSheetState()

    init {
        // Each stored cash conditions row sets the deposit chip and reposts the action list. Like
        // any MediatorLiveData source, it is observed only while mergedState has an active observer.
        stateMediator.addSource(
            cashRepository.observeCashVoucherStatus(),
            ConditionsObserver(this, app)
        )
        // The first publish runs as a coroutine, so observers get the list on a later main-thread
        // pass, not during construction.
        viewModelScope.launch {
            publishActions()
        }
    }

    internal fun publishActions() {
        // Strings come from the data manager's application, not from the app passed to this
        // constructor.
        val context = dataManager.app
        val currentUiState = uiState
        val actionsList = mutableListOf(
            ActionDelegateData(
                context.getString(R.string.startpage_bargeld_cash_out_title),
                context.getString(R.string.startpage_bargeld_cash_out_subtitle),
                currentUiState.freeWithdrawText,
                currentUiState.showWithdrawChip,
                false,
                ActionIcon.fromFontAwesome(FontAwesomeIcon.MONEY_FROM_BRACKET),
                endIcon = R.drawable.ic_arrow_forward,
                type = CashSheetAction.Withdraw,
                cardBackgroundColor = R.color.backgroundBox,
                cardHorizontalMargin = R.dimen.d0
            ),
            ActionDelegateData(
                context.getString(R.string.startpage_bargeld_cash_in_title),
                context.getString(R.string.startpage_bargeld_cash_in_subtitle),
                currentUiState.freeDepositText,
                currentUiState.showDepositChip,
                false,
                ActionIcon.fromFontAwesome(FontAwesomeIcon.CHECK_TO_SLOT),
                endIcon = R.drawable.ic_arrow_forward,
                type = CashSheetAction.Deposit,
                cardBackgroundColor = R.color.backgroundBox,
                cardHorizontalMargin = R.dimen.d0
            )
        )
        // Corner styling is applied once both entries exist and before posting, so any added entry
        // must be inserted above this line.
        actionsList.applyCornerTypes()
        // postValue may be called from any thread; if two publishes land before the main thread
        // runs, observers see only the later list.
        stateMediator.postValue(actionsList)
    }

    override fun onCreate(savedInstanceState: Bundle) {
        viewModelScope.launch {
            // Builds a ChipTextUpdate for this view model and invokes it at once inside the
            // coroutine, so it may suspend.
            ChipTextUpdate(this@CashSheetViewModel)()
        }
        // Posted without waiting for the chip update above, so the title usually arrives first.
        actionsMutable.postValue(app.getString(R.string.cash_title))
    }

    suspend fun navigateToWithdrawal() {
        // Suspends; if loading accounts throws, nothing is tracked and no navigation happens.
        val bankAccount = bankAccountRepository.getAllAccounts()
        trackMatomoEvent(tracker, "homeTab", "click", "buttonCashWithdrawal")
        navigationDelegate.navigateToCashTypeSelection(bankAccount, false, true, 0)
    }

    suspend fun navigateToDeposit() {
        val bankAccount = bankAccountRepository.getAllAccounts()
        trackMatomoEvent(tracker, "homeTab", "click", "buttonCashDeposit")
        navigationDelegate.navigateToCashTypeSelection(bankAccount, false, true, 1)
    }
}
