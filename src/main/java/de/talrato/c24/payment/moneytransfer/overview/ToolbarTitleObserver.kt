/*
 * Sets the toolbar title to each emitted string.
 */
package de.talrato.c24.payment.moneytransfer.overview

import de.talrato.c24.payment.databinding.MoneyTransferOverviewBinding

class ToolbarTitleObserver(private val binding: MoneyTransferOverviewBinding): (String) -> Unit {
  override fun invoke(data: String) {
    binding.toolbar.toolbarTitle = data
  }
}
