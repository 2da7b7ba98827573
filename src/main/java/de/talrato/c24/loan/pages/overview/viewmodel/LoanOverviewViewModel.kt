/*
 * Holds the loan overview screen state in one MutableStateFlow and exposes it read-only through
 * uiStateFlow. Several sources write to it: the discreet-mode setting stream started in init, the
 * screen toggle, the pull-to-refresh flag, and loan updates that LoanEntityMapper applies after
 * onCreate starts observing. onCreate must run first, since it sets loanContractUuid and starts
 * the loan stream. toRepaymentItem turns one Repayment into an installment row, and tab selection
 * and back presses each run as a single navigation job.
 */
package de.talrato.c24.loan.pages.overview.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.data.AmountSign
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.loan.composeables.LoanAction
import de.talrato.c24.loan.data.response.Repayment
import de.talrato.c24.loan.data.response.RepaymentType
import de.talrato.c24.loan.navigation.LoanNavigator
import de.talrato.c24.loan.pages.overview.LoanOverviewFragmentArgs
import de.talrato.c24.loan.pages.overview.composeables.LoanInstallmentRowComposableData
import de.talrato.c24.loan.pages.overview.screen.LoanOverviewScreenUiState
import de.talrato.c24.loan.usecases.ObserveLoanUseCase
import de.talrato.c24.loan.usecases.RequestLoansDataUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class LoanOverviewViewModel(
    private val application: Application,
    getDiscreetModeEnabledUseCase: LocalSettingsHolder,
    private val getLoanByContractUuidUseCase: ObserveLoanUseCase,
    private val requestLoansDataUseCase: RequestLoansDataUseCase,
    internal val loanNavigationDelegate: LoanNavigator,
    val textProvider: PluralStringResources,
) : BasePageViewModel(application), OverviewActions {
    /**
     * Set only in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var loanContractUuid: String

    internal val uiState = MutableStateFlow(LoanOverviewScreenUiState())
    public val uiStateFlow: StateFlow<LoanOverviewScreenUiState> = uiState.asStateFlow()
    override var trackingScreen: String = "loanOverviewPage"

    /**
     * The discreet-mode setting is collected for as long as viewModelScope lives, so a later
     * toggle from the screen can be overwritten by the next value from the setting stream.
     */
    init {
        getDiscreetModeEnabledUseCase.repository.observeDiscreetModeEnabled()
            .onEach { isEnabled -> uiState.update { currentState -> currentState.copy(isDiscreetModeEnabled = isEnabled) } }
            .launchIn(viewModelScope)
    }

    internal fun Repayment.toRepaymentItem(index: Int): LoanInstallmentRowComposableData {
        // If the date is null, or parsing yields null, the header gets an empty string in place of
        // the date.
        val date = this.date?.parseDateWithPattern(GERMAN_API_DATE_FORMAT)?.let { formatGermanDate(DestinationDate, it) }.orEmpty()
        val rowHeader = textProvider.getFormattedString(R.string.loan_overview_installment_header_text, date, index)
        val partnerName = payerName
        val partnerBankName = bankName
        // A missing type is shown as Pending, and the same default is used for the sign choice
        // below.
        val repaymentType = type ?: RepaymentType.Pending

        val type = this.type ?: RepaymentType.Pending
        // An amount string that does not parse counts as 0.0, so the row shows zero rather than
        // failing.
        val amount = this.amount.toDoubleOrNull() ?: 0.0
        // The sign depends on the type: for example, a Paid amount of "120.50" becomes -120.5,
        // while Late, Holiday and Grace rows always show 0.0 whatever the amount.
        val signedAmount = when (type) {
            RepaymentType.Pending,
            RepaymentType.Paid,
            RepaymentType.SpecialRepayment,
            RepaymentType.PartiallyPaid,
            -> amount * -1
            RepaymentType.Late,
            RepaymentType.Holiday,
            RepaymentType.Grace,
            -> 0.0
        }
        return LoanInstallmentRowComposableData(
            headerText = rowHeader,
            title = partnerName,
            subTitle = partnerBankName,
            amountWithCurrency = signedAmount.formatCurrency(sign = AmountSign.POSITIVE),
            repaymentType = repaymentType,
        )
    }

    override fun onTabSelected(action: LoanAction) {
        viewModelScope.launchSingleJob(
            block = LoanActionNavigator(action, this),
        )
    }

    /**
     * The toggle reports whether data is visible, and the state stores the inverse: true (visible)
     * sets isDiscreetModeEnabled to false.
     */
    override fun onToggleChanged(sensibleDataVisible: Boolean) {
        uiState.update { currentState -> currentState.copy(isDiscreetModeEnabled = !sensibleDataVisible) }
    }

    override fun onBackPressed() {
        viewModelScope.launchSingleJob(block = BackNavigationAction(this))
    }

    override fun onCreate(arguments: Bundle) {
        loanContractUuid = LoanOverviewFragmentArgs.fromBundle(arguments).loanContractUuid
        // Equal consecutive emissions are skipped and null loans are dropped, so the mapper runs
        // only for each new non-null loan.
        getLoanByContractUuidUseCase.observeLoan(loanContractUuid).distinctUntilChanged()
            .filterNotNull().onEach { LoanEntityMapper(it, this).map() }.launchIn(viewModelScope)
    }

    override fun onRefresh() {
        viewModelScope.launch {
            uiState.update { currentState -> currentState.copy(isPullToRefreshLoading = true) }
            // runCatching keeps a failed request from escaping the coroutine, so the loading flag
            // is still cleared afterwards.
            runCatching { requestLoansDataUseCase.repository.requestLoans() }
            uiState.update { currentState -> currentState.copy(isPullToRefreshLoading = false) }
        }
    }

    private companion object {
        /**
         * The API date pattern is year-month-day, and rows show the date as day.month.year.
         */
        private const val GERMAN_API_DATE_FORMAT = "yyyy-MM-dd"
        private const val DestinationDate = "dd.MM.yyyy"
    }
}
