/*
 * Writes each emitted string as the text of the next button.
 */
package de.talrato.c24.payment.moneytransfer.overview

import de.talrato.c24.payment.databinding.MoneyTransferOverviewBinding

class LabelTextObserver(private val binding: MoneyTransferOverviewBinding): (String) -> Unit {
  override fun invoke(data: String) {
    binding.nextButton.text = data
  }
}
