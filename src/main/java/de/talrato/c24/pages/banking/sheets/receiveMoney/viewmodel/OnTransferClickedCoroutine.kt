/*
 * Handles a tap on the internal pay-in button. It logs a click under the current tracking screen,
 * then either opens a transfer flow or sends a dialog saying no further accounts exist. It reads
 * trackingScreen, isSharing, accountQrCode and selectedPocket, which initializeScreenDataCoroutine
 * sets, so that function has to run first.
 */
package de.talrato.c24.pages.banking.sheets.receiveMoney.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferEntryPoint
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType

internal suspend fun onTransferClickedCoroutine(viewModel: ReceiveMoneyViewModel) {
  viewModel.apply {
    tracker.trackMatomoEvent(trackingScreen, "click", "buttonInternalPayIn")
    // A null or false sharing flag falls through to the dialog branch.
    if (isSharing == true) {
      accountQrCode?.let { account ->
        navigator.navigateToMoneyTransferSelectOwnAccount(
            transferType = TransferType.MoneyTransfer,
            accountState = accountState,
            purposeOfTransfer = null,
            startMoneyTransferFromAccountDetail = true
        )
      }
      // This check runs independently of the account check, so when both an account and a pocket
      // were found, both navigations are requested.
      selectedPocket?.let { pocket ->
        navigator.navigateToPocketMoneyTransfer(
            transactionPocket = pocket,
            pocketTransferType = PocketMoneyTransferType.Deposit,
            transferType = TransferType.MoneyTransfer,
            state = accountState,
            entryPoint = PocketMoneyTransferEntryPoint.PocketDetails
        )
      }
    } else {
      // The dialog goes through the channel, so its delivery depends on whoever receives from it.
      sharedCodeChannel.send(
          DialogData(
              title = app.getString(
                  R.string.receive_money_bottomsheet_no_multiple_accounts_dialog_title
              ),
              message = app.getString(R.string.receive_money_bottomsheet_no_multiple_accounts_dialog_body),
              positiveButton = app.getString(R.string.dialog_ok)
          )
      )
    }
  }
}
