/*
 * Puts the next button into or out of its loading state according to each emitted boolean.
 */
package de.talrato.c24.payment.moneytransfer.overview

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonLoading
import de.talrato.c24.payment.databinding.MoneyTransferOverviewBinding

class VisibilityObserver(private val binding: MoneyTransferOverviewBinding) : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
    setButtonLoading(value, binding.nextButton)
  }
}
