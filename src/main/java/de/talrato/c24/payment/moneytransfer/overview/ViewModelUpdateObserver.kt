/*
 * Rebuilds the overview tiles from the current transfer data whenever a string is emitted. The
 * emitted value itself is ignored.
 */
package de.talrato.c24.payment.moneytransfer.overview

import de.talrato.c24.payment.moneytransfer.overview.viewmodel.MoneyTransferOverviewViewModel

class ViewModelUpdateObserver(
  private val viewModel: MoneyTransferOverviewViewModel,
  private val fragment: MoneyTransferOverviewFragment,
) : (String) -> Unit {
  override fun invoke(value: String) {
    // The transfer data may be null when the fragment has no transfer view model.
    viewModel.updateOverviewTiles(fragment.transferViewModel?.transferData)
  }
}
