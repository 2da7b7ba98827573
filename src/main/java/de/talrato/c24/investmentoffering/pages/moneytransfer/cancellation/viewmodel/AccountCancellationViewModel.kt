/*
 * Builds the text for an account cancellation confirmation screen and handles its buttons. When
 * the view model is created, its init block starts a coroutine in viewModelScope. That coroutine
 * reads the pay-out offer from the pay-out use case's repository, stores the destination account
 * number in a private field and publishes a title plus four numbered hint rows through state.
 * Until the coroutine has run, state holds the empty defaults. Confirming navigates to the PIN
 * screen with the stored number, while the other actions open the contact sheet or pop the back
 * stack.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.cancellation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.showContactBottomSheet
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payout.usecase.GetInvestmentPayOutUseCase
import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.composables.InfoRowData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AccountCancellationViewModel(
    application: Application,
    private val textProvider: PluralStringResources,
    private val navigationDelegate: AppNavigator,
    private val getPayOutFormDataUseCase: GetInvestmentPayOutUseCase,
    private val investmentOfferingNavigationDelegate: InvestmentOfferingNavigator,
    private val helpCenterNavigationHelper: ContactBottomSheetNavigator,
    private val zendeskData: ZendeskData,
) : BasePageViewModel(application), CancellationViewModelActions {

    /**
     * Destination account number copied from toAccountData in init. It stays null until the init
     * coroutine has set it, and for good if the offer has no destination account.
     */
    private var accountNumber: String? = null
    private val uiState: MutableStateFlow<AccountCancellationUiState> = MutableStateFlow(AccountCancellationUiState())
    /**
     * Read-only view of uiState for the screen; only this class writes to the mutable flow.
     */
    val state: StateFlow<AccountCancellationUiState> = uiState

    init {
        viewModelScope.launch {
            val payOutFormData = getPayOutFormDataUseCase.repository.getOfferFlow()
            // The bank name comes from the source account (fromAccount), while the account number
            // and the first hint's name come from the destination account. A missing source
            // account gives an empty name that is still formatted into both the title and the
            // second hint.
            val bankName = payOutFormData.fromAccount?.bankName ?: ""
            accountNumber = payOutFormData.toAccountData?.accountNumber
            uiState.update {
                it.copy(
                    bankName = textProvider.getFormattedString(R.string.terminate_account_title, bankName),
                    infoRowData = buildList {
                        // The hints are numbered only by their icons (circle one to four), so the
                        // order of the add calls is the order the user reads. The first two hints
                        // are formatted with account or bank names, and the last two are fixed
                        // strings.
                        add(
                            InfoRowData(
                                iconCode = FontAwesomeIcon.CIRCLE_ONE.code,
                                text = textProvider.getFormattedString(
                                    R.string.pay_out_cancellation_confirm_hints_first,
                                    payOutFormData.toAccountData?.accountName ?: "",
                                ),
                            ),
                        )
                        add(
                            InfoRowData(
                                iconCode = FontAwesomeIcon.CIRCLE_TWO.code,
                                text = textProvider.getFormattedString(
                                    R.string.pay_out_cancellation_confirm_hints_second,
                                    bankName,
                                ),
                            ),
                        )
                        add(
                            InfoRowData(
                                iconCode = FontAwesomeIcon.CIRCLE_THREE.code,
                                text = textProvider.getString(R.string.pay_out_cancellation_confirm_hints_third),
                            ),
                        )
                        add(
                            InfoRowData(
                                iconCode = FontAwesomeIcon.CIRCLE_FOUR.code,
                                text = textProvider.getString(R.string.pay_out_cancellation_confirm_hints_fourth),
                            ),
                        )
                    },
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle) {
        // nothing to do here
    }

    override fun onConfirmCancellation() {
        // Without an account number, for example when confirm is pressed before init has finished,
        // nothing is navigated and only an INFO-level crash report entry is written.
        accountNumber?.let {
            investmentOfferingNavigationDelegate.navigateToPayOutCancellationPinScreen(it)
        } ?: AccountScreenUtils.logToCrashReporting(
            this,
            message = "[AccountCancellationViewModel]account number is null",
            crashReportLevel = CrashReportLevel.INFO,
        )
    }

    override fun onDismiss() {
        // Opens the contact bottom sheet on the account termination info article rather than
        // leaving the screen.
        helpCenterNavigationHelper.showContactBottomSheet(zendeskData.finhubAccountTerminationInfoArticleId)
    }

    override fun onBackPressed() {
        navigationDelegate.popBackStack()
    }
}
