package de.talrato.c24.payment.moneytransfer.start

import androidx.core.view.isVisible
import de.talrato.c24.payment.databinding.ReceiverDetailsBinding

/**
 * Shows the photo transfer entries (camera and reimburse box) only while photo transfer is active.
 */
class SendInfoVisibilityObserver(
    private val binding: ReceiverDetailsBinding,
    private val fragment: MoneyTransferStartFragment,
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        binding.camera.isVisible = visible
        // The reimburse box is an info about the photo transfer, so it is not shown without it.
        binding.giniReimburseBox.root.isVisible = visible && fragment.transferViewModel?.transferData?.comesFromOverview != true
    }
}
