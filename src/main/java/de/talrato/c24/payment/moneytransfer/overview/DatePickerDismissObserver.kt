package de.talrato.c24.payment.moneytransfer.overview

import de.talrato.c24.payment.moneytransfer.enums.AccountBalanceStatus

/**
 * An error dialog of the submit check closes any open date picker, so the dialog is not hidden
 * behind it. dismissAllowingStateLoss avoids the exception a plain dismiss throws once state has
 * been saved.
 */
class DatePickerDismissObserver(private val fragment: MoneyTransferOverviewFragment) : (AccountBalanceStatus) -> Unit {
  override fun invoke(accountBalanceStatus: AccountBalanceStatus) {
    fragment.datePicker?.dismissAllowingStateLoss()
  }
}
