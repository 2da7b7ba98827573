/*
 * Runs one account-overview menu action against the view model. An instance is itself a suspend
 * function of CoroutineScope, so it can be handed straight to a launch block, and invoke(scope)
 * just forwards to invoke(). invoke records the click, then branches on the action: most branches
 * navigate through the view model's delegates. Many branches are gated by checkFeatureUnavailable,
 * which reads AppConfigRepository from Koin's global context and only lets the branch go on when
 * it returns false. The Cashback, Arag and Gold Club branches start further coroutines on
 * viewModelScope rather than running in the caller's coroutine.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.accountOverview.enums.AccountOverviewAction
import de.talrato.c24.account.pages.savingsRules.selection.screen.reportMessage
import de.talrato.c24.account.pages.savingsRules.selection.screen.isFeatureUnavailable
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.accountEdit.AccountNameChangeDialogData
import de.talrato.c24.base.data.accountEdit.AccountEditState
import de.talrato.c24.base.data.cashdeposit.CashDepositData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.showContactBottomSheet
import de.talrato.c24.base.navigation.entrypoints.BalanceAlarmEntryPoint
import de.c24.bankapp.R
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

class AccountOverviewActionHandler(
    private val action: AccountOverviewAction,
    private val viewModel: AccountOverviewViewModel,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Called from launch blocks with the continuation slot still filled in; it is not used.
     */
    constructor(action: AccountOverviewAction, viewModel: AccountOverviewViewModel, context: Context, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : this(action, viewModel, context)

    suspend operator fun invoke() {
        // runCatching keeps a failure in click tracking from stopping the action itself.
        runCatching { viewModel.trackClick(action) }
        when (action) {
            AccountOverviewAction.AccountNameChange -> showAccountNameChangeDialog()

            AccountOverviewAction.Overdraft -> viewModel.showOverdraftInfo()

            AccountOverviewAction.AccountChangeService -> viewModel.navigationDelegate.navigateToAccountChangeService(false)

            AccountOverviewAction.AccountPlanComparison -> viewModel.awaitAndCheckPlan()

            AccountOverviewAction.ScheduledTransactions -> viewModel.openStandingOrders()

            AccountOverviewAction.MoneyTransferLimit -> if (!checkFeatureUnavailable(FeatureEnum.DailyLimits)) {
                viewModel.navigationDelegate.navigateToIndividualDailyLimits(true)
            }

            AccountOverviewAction.DirectPayment -> if (!checkFeatureUnavailable(FeatureEnum.DirectPayments)) {
                // The account number comes from the parsed screen arguments, not from the bank
                // account in uiState.
                viewModel.navigationDelegate.navigateToDirectPayment(viewModel.parsedArguments.accountNumber)
            }

            AccountOverviewAction.CashDeposit -> {
                val bankAccount = viewModel.uiState.bankAccountEntity
                val accountNumber = bankAccount?.accountNumber
                // A non-null accountNumber already implies a non-null bankAccount, but the
                // compiler cannot infer that, so the second check supplies the smart cast. With no
                // account loaded the tap does nothing, and a null holder name is sent as an empty
                // string.
                if (accountNumber != null && bankAccount != null) {
                    viewModel.navigationDelegate.navigateToCashDeposit(
                        CashDepositData(bankAccount.accountHolderName.orEmpty(), bankAccount.iban, bankAccount.plan),
                        null,
                    )
                }
            }

            AccountOverviewAction.Cashback -> viewModel.run {
                // The cashback handler gets the scope that its launched block runs in, while the
                // Arag handler below takes none.
                viewModelScope.launchSingleJob { OnCashbackClickedAction(viewModel).invoke(this) }
            }

            AccountOverviewAction.Arag -> viewModel.run {
                viewModelScope.launchSingleJob { OnAragClickedAction(viewModel).invoke() }
            }

            // This uses plain launch rather than launchSingleJob, so every tap starts its own
            // coroutine.
            AccountOverviewAction.GoldClub -> viewModel.viewModelScope.launch {
                GoldClubNavigation(viewModel, context).invoke()
            }

            AccountOverviewAction.AccountStatements -> openAccountStatements()

            AccountOverviewAction.Participants -> viewModel.handleSharedAccountsView()

            AccountOverviewAction.AddParticipants -> viewModel.handleSeizureCheck()

            AccountOverviewAction.Cash -> {
                val bankAccount = viewModel.uiState.bankAccountEntity
                // Because of the short-circuit, the Cash feature is only checked once an account
                // is loaded; with no account the tap does nothing.
                if (bankAccount != null && !checkFeatureUnavailable(FeatureEnum.Cash)) {
                    viewModel.navigationDelegate.navigateToCashTypeSelection(bankAccount.accountNumber, false, false, 0)
                }
            }

            AccountOverviewAction.TransactionTemplate -> if (!checkFeatureUnavailable(FeatureEnum.TransactionTemplate)) {
                viewModel.navigationDelegate.navigateToTransactionTemplate(true)
            }

            AccountOverviewAction.ExemptionOrder -> openTaxDeclaration()

            // The account id is null when no account is loaded and is passed on as is.
            AccountOverviewAction.BalanceAlarm -> viewModel.balanceAlarmNavigationHelper.navigate(
                BalanceAlarmEntryPoint.AccountSettings,
                viewModel.uiState.bankAccountEntity?.id,
            )
        }
    }

    // true means the feature check stopped the action
    private fun checkFeatureUnavailable(feature: FeatureEnum): Boolean =
        GlobalContext.get().get<AppConfigRepository>()
            .isFeatureUnavailable(viewModel.navigationDelegate, feature, true, false, false, false)

    /**
     * A joint account that is frozen gets the contact bottom sheet for the joint-account article
     * and returns before any feature check. Every other case, including no loaded account, opens
     * the tax-exemption web view by deep link when WebViewEtl is available.
     */
    private suspend fun openTaxDeclaration() {
        val bankAccount = viewModel.uiState.bankAccountEntity
        if (bankAccount != null && bankAccount.isJoint) {
            if (bankAccount.isFrozen) {
                viewModel.helpCenterNavigationHelper.showContactBottomSheet(viewModel.zendeskData.jointAccountArticleId)
                return
            }
        }
        if (!checkFeatureUnavailable(FeatureEnum.WebViewEtl)) {
            viewModel.deepLinkHandler.handleDeepLink(
                viewModel.app,
                Uri.parse("/webview/etl/taxexemption/register/"),
                true,
            )
        }
    }

    /**
     * If DocumentCenter is neither visible nor blocked, the document center opens, possibly with a
     * null account number. Otherwise, for example when it is visible, the account statements path
     * runs, which needs a loaded account and its own AccountStatement check.
     */
    private fun openAccountStatements() {
        val feature = FeatureEnum.DocumentCenter
        val appConfigRepository = viewModel.get<AppConfigRepository>()
        if (!appConfigRepository.isFeatureVisible(feature) && !appConfigRepository.isFeatureBlocked(feature)) {
            if (!checkFeatureUnavailable(feature)) {
                viewModel.navigationDelegate.navigateToDocumentCenter(viewModel.uiState.bankAccountEntity?.accountNumber)
            }
        } else {
            val bankAccount = viewModel.uiState.bankAccountEntity
            if (bankAccount != null) {
                if (!checkFeatureUnavailable(FeatureEnum.AccountStatement)) {
                    viewModel.accountNavigationDelegate.navigateToAccountStatements(
                        bankAccount.accountNumber,
                        bankAccount.iban,
                        bankAccount.isJoint,
                    )
                }
            } else {
                // No navigation happens here; the missing account is only reported at INFO level.
                reportMessage(viewModel, "AccountOverviewViewModel: bankAccountEntity null", CrashReportLevel.INFO)
            }
        }
    }

    /**
     * The dialog is posted as a one-shot ConsumableValue on mutableSnackbars and is prefilled with
     * the current account name, null when no account is loaded. Saving is handled by
     * UpdateAccountLambda.
     */
    private fun showAccountNameChangeDialog() {
        if (!checkFeatureUnavailable(FeatureEnum.C24EditChangeName)) {
            viewModel.mutableSnackbars.value = ConsumableValue(
                AccountEditState(
                    dialogData = AccountNameChangeDialogData(
                        R.string.banking_management_edit_account_name,
                        R.string.save,
                        UpdateAccountLambda(viewModel),
                        R.string.dismiss,
                        R.layout.account_name_change_dialog,
                        viewModel.uiState.bankAccountEntity?.name,
                    ),
                ),
            )
        }
    }

    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
