/*
 * Handles user input from the account edit screen on behalf of AccountEditFragment: the recycler
 * delegates route shares, copies and action taps here. Each handler reads the fragment's viewModel
 * when it is called, so it may only run once that view model can be resolved. Each handler that
 * does work first records a Matomo event under the editBankAccount category. It then copies text,
 * opens a share chooser, posts a dialog to the view model or navigates through the view model's
 * navigator.
 */
package de.talrato.c24.pages.banking.accountEdit

import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.copyTextToClipboard
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.account.BankAccountType
import de.talrato.c24.base.data.accountEdit.FinhubInterstitialType
import de.talrato.c24.base.delegates.action.DelegateAction
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.pages.banking.accountEdit.enums.AccountEditAction
import de.talrato.c24.pages.banking.accountEdit.viewmodel.LogExemptionOrderNavigationError
import de.talrato.c24.pages.banking.accountEdit.viewmodel.ShowAccountNameChangeDialog
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class AccountEditActions(private val fragment: AccountEditFragment) : AccountEditDelegates {

    /**
     * Refresh, retry and dismiss callbacks of the shared delegate interface get no handling on
     * this screen.
     */
    override fun onRefresh() = Unit

    override fun onRetry() = Unit

    override fun onDismiss() = Unit

    /**
     * Despite its name, this shares the account details through the system share chooser: holder
     * name, bank name, IBAN and BIC, one per line. If the view model has no account, only the
     * tracking event fires and nothing is shared.
     */
    override fun onClose() {
        val viewModel = fragment.viewModel
        val context = fragment.requireContext()

        viewModel.tracker.trackMatomoEvent("editBankAccount", "click", "shareAccountDetails")
        viewModel.account?.let { bankAccount ->
            val data = bankAccount.run {
                accountHolderName + "\n" + bankName + "\n" + iban + "\n" + bic
            }

            val chooserTitle = viewModel.app.getString(R.string.share_user_data)
            viewModel.intentUtil.share(context, chooserTitle, data)
        }
    }

    /**
     * Maps the copied row's title to a tracking action by comparing it with localized strings, so
     * a title that matches none of them is tracked as undefined. The returned boolean is whatever
     * copyTextToClipboard returns.
     */
    override fun onSubmit(title: String, copyValue: String, fromLongClick: Boolean): Boolean {
        val viewModel = fragment.viewModel

        val actionPrefix = when (title) {
            viewModel.app.getString(R.string.overview_bottom_sheet_account_holder_bic) -> "copyBIC"
            viewModel.app.getString(R.string.overview_bottom_sheet_account_holder_name) -> "copyAccountholder"
            viewModel.app.getString(R.string.overview_bottom_sheet_account_holder_iban) -> "copyIBAN"
            viewModel.app.getString(R.string.overview_bottom_sheet_account_holder_purpose) -> "investmentCopyPurpose"
            else -> "undefined"
        }

        val additionalSuffix = if (fromLongClick) "longpress" else "click"

        viewModel.tracker.trackMatomoEvent("editBankAccount", additionalSuffix, actionPrefix)
        // BIC and account holder name are copied as non-private data, while every other title, for
        // example the IBAN or the purpose, is flagged as private.
        return copyTextToClipboard(
            viewModel.app,
            title,
            copyValue,
            isPrivateData = !(title == viewModel.app.getString(R.string.overview_bottom_sheet_account_holder_bic) ||
                title == viewModel.app.getString(R.string.overview_bottom_sheet_account_holder_name)),
            priority = viewModel.buildProvider.priority,
        )
    }

    override fun onAction(action: DelegateAction) {
        // The cast throws if a delegate passes any action type other than AccountEditAction.
        val actionType = action as AccountEditAction
        val viewModel = fragment.viewModel
        val navigator = fragment.navigationDelegate

        when (actionType) {
            AccountEditAction.ChangeAccountName -> {
                viewModel.tracker.trackMatomoEvent("editBankAccount", "click", "editName")
                // For investment accounts, an alert built from the edit error strings is posted
                // instead of opening the rename dialog.
                if (viewModel.selectedAccount?.bankAccountType == BankAccountType.Check24InvestmentAccount) {
                    viewModel.mutableShowSimpleAlertDialog.value = ConsumableValue(
                        DialogData(
                            title = viewModel.app.getString(R.string.banking_edit_error_dialog_title),
                            message = viewModel.app.getString(R.string.banking_edit_error_dialog_toast_message),
                            positiveButton = viewModel.app.getString(R.string.dialog_ok)
                        )
                    )
                } else {
                    // The rename dialog is opened from a job started by the view model, with the
                    // fragment's navigation delegate passed in.
                    viewModel.launchSingleJob(block = { ShowAccountNameChangeDialog(viewModel, navigator)() })
                }
            }
            AccountEditAction.ExemptionOrder -> {
                viewModel.tracker.trackMatomoEvent("editBankAccount", "click", "manageExemptionOrder")
                val investmentType = viewModel.account?.investmentData?.type
                val fsaLink = viewModel.account?.investmentData?.fsaLink
                val account = viewModel.account
                // Navigation needs the investment type, the FSA link and the account to all be
                // present. If any is null, for example on an account without investmentData, the
                // failure is logged instead.
                if (investmentType != null && fsaLink != null && account != null) {
                    viewModel.navigator.navigateToInterstitial(
                        type = FinhubInterstitialType.ExemptionOrder,
                        bankName = account.bankName,
                        investmentType = investmentType,
                        deepLink = fsaLink
                    )
                } else {
                    viewModel.viewModelScope.launch(block = { LogExemptionOrderNavigationError(viewModel)() })
                }
            }
            AccountEditAction.DownloadDocuments -> {
                viewModel.navigateToCheck24InvestmentAccount(FinhubInterstitialType.Documents)
                viewModel.tracker.trackMatomoEvent("editBankAccount", "click", "investmentGetDocuments")
            }
            AccountEditAction.MoreActions -> {
                viewModel.navigateToCheck24InvestmentAccount(FinhubInterstitialType.MoreActions)
                viewModel.tracker.trackMatomoEvent("editBankAccount", "click", "investmentOtherActions")
            }
            AccountEditAction.Termination -> {
                // When AppConfigRepository, fetched from the global Koin context, reports the
                // cancellation feature as enabled for navigation, the tap ends here and none of
                // the account-based routing below runs.
                if (
                    GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                        viewModel.navigator,
                        FeatureEnum.OneClickPaymentFlowAccountSettingsCancellation,
                        true,
                        false,
                        false,
                        false,
                    )
                ) {
                    return
                }

                // With no account loaded, the tap is only logged to crash reporting at INFO level.
                viewModel.account?.let {
                    // If a closure request date is already set, the tap does nothing.
                    if (it.investmentData?.closureRequestedDate != null) {
                        return
                    }
                    // Only an explicit true for ownerOfReferenceIban opens the termination flow;
                    // false or missing investment data falls back to the MoreActions interstitial.
                    if (it.investmentData?.ownerOfReferenceIban == true) {
                        viewModel.navigator.navigateToFinHubAccountTermination(accountNumber = it.accountNumber)
                    } else {
                        viewModel.navigateToCheck24InvestmentAccount(FinhubInterstitialType.MoreActions)
                    }
                } ?: logToCrashReporting(
                    viewModel,
                    "[AccountEditViewModel] bankAccount is null",
                    CrashReportLevel.INFO,
                )
            }
        }
    }
}
