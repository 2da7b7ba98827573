/*
 * Removes the end date from the shared transfer data. It then writes that data back into the live
 * data so its observers see the cleared date.
 */
package de.talrato.c24.payment.moneytransfer.overview

class ClearDateAction(private val fragment: MoneyTransferOverviewFragment): () -> Unit {
  override fun invoke() {
    fragment.transferViewModel?.apply {
      transferData?.apply {
        frequencyEndDate = null
      }

      // This runs even when transferData is null, so observers then receive null.
      transferDataLiveData.value = transferData
    }
  }
}
