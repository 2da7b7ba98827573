/*
 * Fills the payment section of the overview from one WebAppScaData: receiver name, IBAN, BIC,
 * amount, note, booking date and mandate reference texts, plus the visibility of the execution and
 * direct debit information groups. Each optional row whose value is empty is hidden together with
 * its title view.
 */
package de.talrato.c24.sca.pages.webapp.overview

import android.view.View
import de.talrato.c24.sca.databinding.ScaContentBinding
import de.talrato.c24.sca.pages.webapp.overview.viewmodel.WebAppScaData

class ScaOverviewBinder(private val binding: ScaContentBinding) : (WebAppScaData) -> Unit {
    override fun invoke(withData: WebAppScaData) {
        binding.paymentLayout.apply {
            overviewReceiverName.text = withData.receiverName
            overviewReceiverIban.text = withData.receiverIban
            overviewReceiverBic.text = withData.receiverBic
            overviewTransferAmount.text = withData.amount
            overviewTransferNote.text = withData.note
            // note is tested with isEmpty, so it cannot be null here, while bookingDate and
            // mandateReference use isNullOrEmpty and may be null. These rows are only ever set to
            // GONE in this method and never back to VISIBLE.
            if (withData.note.isEmpty()) {
                noteTitle.visibility = View.GONE
                overviewTransferNote.visibility = View.GONE
            }
            bookingDate.text = withData.bookingDate
            if (withData.bookingDate.isNullOrEmpty()) {
                bookingDateTitle.visibility = View.GONE
                bookingDate.visibility = View.GONE
            }
            mandateReference.text = withData.mandateReference
            if (withData.mandateReference.isNullOrEmpty()) {
                mandateReferenceTitle.visibility = View.GONE
                mandateReference.visibility = View.GONE
            }
            // Unlike the rows above, both groups are set either way from their flags on every
            // call.
            executionGroup.visibility = if (withData.isExecutionGroupVisible) View.VISIBLE else View.GONE
            sddInformationGroup.visibility = if (withData.isSddInformationGroupVisible) View.VISIBLE else View.GONE
        }
    }
}
