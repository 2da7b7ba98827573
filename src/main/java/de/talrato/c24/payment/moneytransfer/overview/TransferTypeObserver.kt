/*
 * Forwards each emitted account balance status to the transfer view model as a transfer detail.
 */
package de.talrato.c24.payment.moneytransfer.overview

import de.talrato.c24.payment.moneytransfer.enums.AccountBalanceStatus

class TransferTypeObserver(private val fragment: MoneyTransferOverviewFragment) : (AccountBalanceStatus) -> Unit {
  override fun invoke(accountBalanceStatus: AccountBalanceStatus) {
    fragment.transferViewModel?.setTransferDetails(accountBalanceStatus = accountBalanceStatus)
  }
}
