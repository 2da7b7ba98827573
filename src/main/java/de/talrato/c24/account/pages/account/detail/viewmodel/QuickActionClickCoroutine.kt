/*
 * Dispatches a quick-action click on the account detail screen to its tracking and navigation
 * step. The account comes from the view model's current UI state. If there is none, the click is
 * only reported to crash reporting at INFO level. Reachable targets are pocket transfers, pocket
 * settings, the bank account overview, the send-money sheet and the receive-money QR code. Actions
 * with no handling here are logged as invalid instead.
 */
package de.talrato.c24.account.pages.account.detail.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.accountDetail.AccountDetailAction
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.entrypoints.SendMoneyBottomSheetEntryPoint
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferEntryPoint
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType
import org.koin.core.context.GlobalContext

suspend fun QuickActionClickCoroutine(viewModel: AccountDetailViewModel, action: AccountDetailAction) {
    val navigator = viewModel.navigationDelegate
    // Without an account no action can run, so the click is reported and then ignored.
    val account = viewModel.uiState.value.account ?: run {
        AccountScreenUtils.logToCrashReporting(
            viewModel,
            "Account is null but user clicked on quick action",
            CrashReportLevel.INFO
        )
        return
    }
    when (action) {
        // Pay-in and pay-out differ only in event label and transfer direction, Deposit versus
        // Withdrawal. Both require the account to be a PocketEntity, since the cast throws
        // otherwise.
        AccountDetailAction.PayIn -> {
            trackMatomoEvent(viewModel.tracker, viewModel.trackingScreen, "click", "buttonInternalPayIn")
            val account = account as PocketEntity
            val accountState = viewModel.getBankAccountStateUseCase.resolveAccountState(null)
            navigator.navigateToPocketMoneyTransfer(account, PocketMoneyTransferType.Deposit, TransferType.MoneyTransfer, accountState, PocketMoneyTransferEntryPoint.PocketDetails)
        }

        AccountDetailAction.PayOut -> {
            trackMatomoEvent(viewModel.tracker, viewModel.trackingScreen, "click", "buttonInternalPayOut")
            val account = account as PocketEntity
            val accountState = viewModel.getBankAccountStateUseCase.resolveAccountState(null)
            navigator.navigateToPocketMoneyTransfer(account, PocketMoneyTransferType.Withdrawal, TransferType.MoneyTransfer, accountState, PocketMoneyTransferEntryPoint.PocketDetails)
        }

        AccountDetailAction.ShowOverview -> {
            // Shared accounts go to pocket settings behind a feature check. All others go straight
            // to the bank account overview for their account number.
            if (account.isShared) {
                // Interest pockets are checked against PocketZinsPayOut, and every other shared
                // account against PocketPayOut.
                val feature = if (account.accountType == AccountType.PocketInterest) FeatureEnum.PocketZinsPayOut else FeatureEnum.PocketPayOut
                val isFeatureDisabled = GlobalContext.get().get<AppConfigRepository>()
                    .isFeatureEnabledForNavigation(viewModel.navigationDelegate, feature, true, false, false, false)
                // A true result from the check ends the call without navigating.
                if (isFeatureDisabled) {
                    return
                }
                // Casting to PocketEntity is needed to read the product type. An empty list is
                // passed as the last argument.
                navigator.navigateToPocketSettings(account.accountNumber, (account as PocketEntity).productType, emptyList())
            } else {
                navigator.navigateToBankAccountOverviewScreen(account.accountNumber)
            }
        }

        AccountDetailAction.SendMoney -> {
            trackMatomoEvent(viewModel.tracker, viewModel.trackingScreen, "click", "sendMoneySheet")
            val isFeatureDisabled = GlobalContext.get().get<AppConfigRepository>()
                .isFeatureEnabledForNavigation(viewModel.navigationDelegate, FeatureEnum.MoneyTransfer, true, false, false, false)
            // As above, a true result stops before the sheet opens.
            if (isFeatureDisabled) {
                return
            }
            // The use case result is passed as the sheet's first argument, with the account number
            // identifying the source account.
            val containsOwnReceivingAccount = viewModel.hasMultipleReceiverAccountUseCase.invoke()
            navigator.navigateToSendMoneyBottomSheet(containsOwnReceivingAccount, SendMoneyBottomSheetEntryPoint.AccountDetails, account.accountNumber)
        }

        // These actions have no handling on this screen. They only produce an INFO crash report
        // and never navigate.
        AccountDetailAction.ChangeDailyLimit, AccountDetailAction.ShowContractDetails, AccountDetailAction.CardDetails, AccountDetailAction.FreezeCreditCard,
        AccountDetailAction.Settings, AccountDetailAction.Refresh, AccountDetailAction.Outdated, AccountDetailAction.OutdatedAndConsentRequired, AccountDetailAction.UpToDate ->
            AccountScreenUtils.logToCrashReporting(
                viewModel,
                "Invalid quick action on internal account details clicked",
                CrashReportLevel.INFO
            )

        AccountDetailAction.ReceiveMoney -> {
            trackMatomoEvent(viewModel.tracker, viewModel.trackingScreen, "click", "receiveMoneySheet")
            // Hands the non-null account to the view model to show its QR code.
            viewModel.showReceiveMoneyQrCode(account)
        }
    }
}
