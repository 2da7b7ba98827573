/*
 * Enables or disables the next button according to each emitted boolean, through the shared
 * setButtonEnabled helper.
 */
package de.talrato.c24.payment.moneytransfer.overview

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonEnabled
import de.talrato.c24.payment.databinding.MoneyTransferOverviewBinding

class ToggleObserver(private val binding: MoneyTransferOverviewBinding): (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
    setButtonEnabled(value, binding.nextButton)
  }
}
