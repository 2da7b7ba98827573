/*
 * Builds the success screen state shown after a pay-out from an investment account is verified. On
 * creation it reads the stored pay-out form data once and decides whether the pay-out qualifies
 * for cancellation. It fills the UI state with texts, hint and info rows to match, then refreshes
 * the accounts. The action callbacks later read that state to choose where navigation goes.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payout.success.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.accounts.AccountsRefresher
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payout.usecase.GetInvestmentPayOutUseCase
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.composables.InfoRowData
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.composables.MoneyTransferVerificationActions
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.composables.VerificationSuccessUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch
import org.koin.core.component.get

class PayOutSuccessViewModel(
    application: Application,
    textProvider: PluralStringResources,
    private val investmentOfferingNavigationDelegate: InvestmentOfferingNavigator,
    private val getPayOutFormDataUseCase: GetInvestmentPayOutUseCase,
    private val navigationDelegate: AppNavigator,
    private val requestExternalBankingAccountUseCase: AccountsRefresher,
) : BasePageViewModel(application), MoneyTransferVerificationActions {
    /**
     * Starts as a default VerificationSuccessUiState until the init coroutine replaces it; only
     * this class writes it, and screens read it through stateFlow.
     */
    private val _state = MutableStateFlow(VerificationSuccessUiState())

    val stateFlow: StateFlow<VerificationSuccessUiState> = _state

    init {
        viewModelScope.launch {
            val formData = getPayOutFormDataUseCase.repository.getOfferFlow()

            // A missing account or amount counts as 0.0, so with no data both values are zero and
            // the difference check below passes.
            val availableAmount = formData.fromAccount?.investmentDataAvailableAmount?.toDouble() ?: 0.0

            val payOutAmount = formData.amount?.toDouble() ?: 0.0

            // Cancellable only when the cancellation feature is neither visible nor blocked in app
            // config and the pay-out uses up the available amount. Available 500.0 with pay-out
            // 500.0 gives 0.0, which qualifies; a pay-out of 200.0 leaves 300.0, which does not.
            val isCancellable = get<AppConfigRepository>()
                .run {
                    !isFeatureVisible(FeatureEnum.OneClickPaymentFlowPayOutCancellation) &&
                        !isFeatureBlocked(FeatureEnum.OneClickPaymentFlowPayOutCancellation)
                } &&
                availableAmount - payOutAmount <= 0.0

            // A single state update in which the cancellable flag drives hint, bank name and info
            // rows. A cancellable pay-out shows two numbered rows and no hint; otherwise the
            // generic hint shows, with an empty bank name and no rows.
            _state.getAndUpdate { state ->
                state.copy(
                    description = textProvider.getFormattedString(
                        R.string.verification_pay_out_success_description,
                        formatAmountOrFallback(
                            app,
                            formData.amount,
                            false,
                        ),
                        formData.toAccountData?.accountName.orEmpty(),
                    ),
                    subTitle = textProvider.getString(R.string.verification_pay_out_success_subtitle),
                    title = textProvider.getString(R.string.investment_pay_out_title),
                    hint = if (isCancellable) {
                        null
                    } else {
                        textProvider.getString(R.string.investment_pay_out_overview_hint)
                    },
                    isCancelable = isCancellable,
                    bankName = if (isCancellable) {
                        formData.fromAccount?.bankName.orEmpty()
                    } else {
                        ""
                    },
                    infoRowData = if (isCancellable) {
                        // The second row's date is reformatted from yyyy-MM-dd to dd.MM.yyyy; a
                        // missing or unparsed date becomes an empty string instead of failing.
                        listOf(
                            InfoRowData(
                                FontAwesomeIcon.CIRCLE_ONE.code,
                                textProvider.getString(R.string.pay_out_cancellation_account_hints_first),
                            ),
                            InfoRowData(
                                FontAwesomeIcon.CIRCLE_TWO.code,
                                textProvider.getFormattedString(
                                    R.string.pay_out_cancellation_account_hints_second,
                                    formData.fromAccount?.interestGuaranteeUntil
                                        ?.parseDateWithPattern("yyyy-MM-dd")
                                        ?.let { formatGermanDate("dd.MM.yyyy", it) }
                                        ?: "",
                                    formData.fromAccount?.bankName.orEmpty(),
                                ),
                            ),
                        )
                    } else {
                        emptyList()
                    },
                )
            }

            // Runs after the state update, so the screen content is already set before the account
            // refresh starts.
            requestExternalBankingAccountUseCase.refresh()
        }
    }

    override fun onVerified() {
        // Pops back to the account detail destination, leaving the verification flow.
        navigationDelegate.popBackStackTo(R.id.finhubAccountDetailFragment, false, null)
    }

    override fun onResendCode() {
        // Cancellable pay-outs lead to the cancellation screen; all others finish the same way as
        // onVerified.
        if (stateFlow.value.isCancelable) {
            investmentOfferingNavigationDelegate.navigateToPayOutCancellationScreen()
        } else {
            onVerified()
        }
    }

    /**
     * Arguments are not used; all data comes from the repository read in init.
     */
    override fun onCreate(arguments: Bundle) {}
}
