/*
 * Stores a picked end date in the transfer schedule. It then asks the overview view model to
 * recompute the executions hint from the updated transfer data.
 */
package de.talrato.c24.payment.moneytransfer.overview

import java.util.Date

class EndDateSelectedListener(private val fragment: MoneyTransferOverviewFragment) : (Date) -> Unit {
  override fun invoke(selectedEndDate: Date) {
    fragment.transferViewModel?.setSchedule(endDate = selectedEndDate)

    // The hint is only refreshed when transfer data exists after setSchedule has run.
    fragment.transferViewModel?.transferData?.let { transferData ->
      fragment.viewModel.updateExecutionsHint(transferData)
    }
  }
}
