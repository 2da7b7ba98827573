/*
 * Reacts to a deleting flag. While it is true, the shared helper puts the next button into its
 * loading state, the delete button is hidden with GONE, and the details list is neither enabled
 * nor clickable. A false value restores all three.
 */
package de.talrato.c24.payment.plannedtransactions.details

import android.view.View
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.payment.databinding.StandingOrderDetailsBinding

class DeleteButtonStateHandler(
    private val binding: StandingOrderDetailsBinding,
    private val fragment: PlannedTransactionDetailsFragment
) : (Boolean) -> Unit {
    override fun invoke(isDeleting: Boolean) {
        MobileNumberVerificationHelpers.setButtonLoading(isDeleting, binding.nextButton)
        binding.deleteButton.visibility = if (!isDeleting) View.VISIBLE else View.GONE
        binding.standingOrderDetailsList.isEnabled = !isDeleting
        binding.standingOrderDetailsList.isClickable = !isDeleting
    }
}
