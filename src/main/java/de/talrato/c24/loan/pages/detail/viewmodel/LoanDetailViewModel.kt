/*
 * Turns one observed loan into three lists of titled, formatted values for the loan detail screen,
 * and records click events for back and edit actions. onCreate must run first: it reads the
 * contract UUID from the bundle and combines the loan stream with the discreet-mode stream. On
 * each emission of either stream it rebuilds the whole LoanDetailUiState inside mutableUiState.
 * The UI reads that state through uiState, which holds empty sections with discreet mode off until
 * both streams have emitted. Back clicks are tracked and then pop the back stack through the
 * navigator, while action selections only send a tracking event.
 */
package de.talrato.c24.loan.pages.detail.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatEuroPercent
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.regroupByFourChars
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.loan.navigation.LoanNavigator
import de.talrato.c24.loan.pages.detail.LoanDetailFragmentArgs
import de.talrato.c24.loan.usecases.ObserveLoanUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

/**
 * Screen name used both as trackingScreen and as the first argument of every tracking event sent
 * from this class, so the two always match.
 */
private const val LOAN_DETAIL_SCREEN = "loanDetailsPage"

/**
 * The tracker used for events is not declared in this class. The constructor dependencies supply
 * the loan stream, localized strings, the discreet-mode setting and back navigation.
 */
internal class LoanDetailViewModel(
    app: Application,
    private val getLoanByContractUuidUseCase: ObserveLoanUseCase,
    private val textProvider: PluralStringResources,
    private val getDiscreetModeEnabledUseCase: LocalSettingsHolder,
    private val loanNavigationDelegate: LoanNavigator,
) : BasePageViewModel(app), DetailViewModelActions {

    /**
     * Overrides the base page's screen name with the same constant that every event in this class
     * uses.
     */
    override var trackingScreen: String = LOAN_DETAIL_SCREEN

    /**
     * Single source of the screen state. It starts with the defaults (discreet mode off, three
     * empty sections) and is written only inside the combine block in onCreate.
     */
    private val mutableUiState = MutableStateFlow(LoanDetailUiState())

    /**
     * Read-only view of mutableUiState, so only this ViewModel can change the state the UI
     * collects.
     */
    val uiState: StateFlow<LoanDetailUiState> = mutableUiState

    /**
     * Records the back-button click first and then pops the back stack through the navigator. The
     * UI state is left untouched.
     */
    override fun onBackClicked() {
        tracker.trackMatomoEvent(LOAN_DETAIL_SCREEN, "click", "backButton")
        loanNavigationDelegate.popBackStack()
    }

    /**
     * Only EditPayday and DebitAccount map to a tracking label. A null action, or any other
     * DetailAction, falls through to else and yields null. This method only tracks; it performs no
     * navigation or editing itself.
     */
    override fun onActionSelected(action: DetailAction?) {
        val event = when (action) {
            DetailAction.EditPayday -> "editPayday"
            DetailAction.DebitAccount -> "editDebitAccount"
            else -> null
        }

        // The let skips tracking when no label was mapped, so unmapped actions send no event.
        event?.let { tracker.trackMatomoEvent(LOAN_DETAIL_SCREEN, "click", it) }
    }

    /**
     * Must be called with the fragment's arguments bundle before uiState carries any loan data.
     * Each call starts a new collection in viewModelScope, which is cancelled when the ViewModel
     * is cleared.
     */
    override fun onCreate(bundle: Bundle) {
        // The contract UUID from the navigation arguments decides which loan is observed.
        val args = LoanDetailFragmentArgs.fromBundle(bundle)

        // Null emissions are dropped. While no loan is available, the state keeps its previous
        // content, or the empty defaults, instead of being cleared.
        val loanFlow =
            getLoanByContractUuidUseCase.observeLoan(args.loanContractUuid)
                .filterNotNull()
        // combine emits only after this stream and the loan stream have each produced a first
        // value. After that it emits again whenever either stream changes, using the latest value
        // of each.
        val discreetFlow = getDiscreetModeEnabledUseCase.localSettingsRepository.observeDiscreetMode()

        // Rebuilds all detail sections whenever the loan or the discreet mode changes
        loanFlow.combine(
            discreetFlow,
        ) { loan, isDiscreetModeEnabled ->
            mutableUiState.update {
                it.copy(
                    isDiscreetModeEnabled = isDiscreetModeEnabled,

                    contractDetails =
                        ImmutableLoanDetailList(
                            listOf(
                                LoanDetailItem(
                                    title = textProvider.getString(R.string.loan_detail_contract_number_title),
                                    value = loan.contractNumber,
                                ),
                                LoanDetailItem(
                                    title = textProvider.getString(R.string.loan_detail_loan_overall_amount_title),
                                    value = formatAmountOrFallback(
                                        app.applicationContext,
                                        loan.loanAmountWithInsurancePremium,
                                        false,
                                    ),
                                ),
                                LoanDetailItem(
                                    title = textProvider.getString(R.string.loan_detail_loan_initial_net_loan_amount_title),
                                    value = formatAmountOrFallback(
                                        app.applicationContext,
                                        loan.initialLoanAmount,
                                        false,
                                    ),
                                ),
                                LoanDetailItem(
                                    title = textProvider.getString(R.string.loan_detail_loan_monthly_installment_title),
                                    value = formatAmountOrFallback(
                                        app.applicationContext,
                                        loan.monthlyRepaymentAmount,
                                        false,
                                    ),
                                ),
                                LoanDetailItem(
                                    title = textProvider.getString(R.string.loan_detail_loan_term_title),
                                    value = textProvider.getFormattedString(
                                        R.string.loan_detail_loan_term_value,
                                        (loan.remainingRepayments + loan.numberOfRepayments),
                                    ),
                                ),
                                LoanDetailItem(
                                    title = textProvider.getString(R.string.loan_detail_loan_closing_date_title),
                                    value = loan.creationDate.parseDateLenient()
                                        ?.let { date -> formatGermanDate("dd.MM.yyyy", date) }.orEmpty(),
                                ),
                                LoanDetailItem(
                                    title = textProvider.getString(R.string.loan_detail_loan_effective_interest_rate_title),
                                    value = loan.effectiveInterestRate.toDoubleOrNull()
                                        ?.formatEuroPercent().orEmpty(),
                                ),
                                LoanDetailItem(
                                    title = textProvider.getString(R.string.loan_detail_loan_nominal_interest_rate_title),
                                    value = loan.nominalInterestRate.toDoubleOrNull()
                                        ?.formatEuroPercent().orEmpty(),
                                ),
                            ),
                        ),

                    paymentDetails =
                        ImmutableLoanDetailList(
                            listOf(
                                LoanDetailItem(
                                    title = textProvider.getString(R.string.loan_detail_iban_title),
                                    value = loan.payerIban.regroupByFourChars(),
                                ),
                                LoanDetailItem(
                                    title = textProvider.getString(R.string.loan_detail_payout_account_title),
                                    value = loan.loanIban.regroupByFourChars(),
                                    editType = DetailAction.DebitAccount,
                                ),
                                LoanDetailItem(
                                    title = textProvider.getString(R.string.loan_detail_cmonthly_installment_title),
                                    value = formatAmountOrFallback(
                                        app.applicationContext,
                                        loan.monthlyRepaymentAmount,
                                        false,
                                    ),
                                ),
                                LoanDetailItem(
                                    title = textProvider.getString(R.string.loan_detail_disbursement_date_title),
                                    value = "",
                                ),
                                LoanDetailItem(
                                    title = textProvider.getString(R.string.loan_detail_payday_title),
                                    value = textProvider.getFormattedString(
                                        R.string.loan_detail_payday_value,
                                        loan.payday,
                                    ),
                                    editType = DetailAction.EditPayday,
                                ),
                                LoanDetailItem(
                                    title = textProvider.getString(R.string.loan_detail_final_installment_title),
                                    value = loan.lastInstallmentDate.parseDateLenient()
                                        ?.let { date -> formatGermanDate("dd.MM.yyyy", date) }.orEmpty(),
                                ),
                            ),
                        ),

                    loanBalanceDetails =
                        ImmutableLoanDetailList(
                            listOf(
                                LoanDetailItem(
                                    title = textProvider.getString(R.string.loan_detail_remaining_debt_title),
                                    value = formatAmountOrFallback(
                                        app.applicationContext,
                                        loan.remainingAmount,
                                        false,
                                    ),
                                ),
                                LoanDetailItem(
                                    title = textProvider.getString(R.string.loan_detail_accrued_interest_title),
                                    value = formatAmountOrFallback(
                                        app.applicationContext,
                                        loan.accruedInterest,
                                        false,
                                    ),
                                ),
                                LoanDetailItem(
                                    title = textProvider.getString(R.string.loan_detail_open_fees_title),
                                    value = formatAmountOrFallback(
                                        app.applicationContext,
                                        loan.openFees,
                                        false,
                                    ),
                                ),
                                LoanDetailItem(
                                    title = textProvider.getString(R.string.loan_detail_repaid_loan_amount_title),
                                    value = formatAmountOrFallback(
                                        app.applicationContext,
                                        loan.paidAmount,
                                        false,
                                    ),
                                ),
                                LoanDetailItem(
                                    title = textProvider.getString(R.string.loan_detail_installments_paid_title),
                                    value = textProvider.getFormattedString(
                                        R.string.loan_detail_installments_paid_value,
                                        loan.numberOfRepayments,
                                        (loan.numberOfRepayments + loan.remainingRepayments),
                                    ),
                                ),
                            ),
                        ),
                )
            }
        }.launchIn(viewModelScope)
    }
}
