/*
 * While loading is true, puts the delete button into its loading state and disables input and
 * clicks on the details list; false reverses both.
 */
package de.talrato.c24.payment.plannedtransactions.details

import de.talrato.c24.payment.databinding.StandingOrderDetailsBinding

class LoadingStateObserver(
    private val binding: StandingOrderDetailsBinding,
    private val fragment: PlannedTransactionDetailsFragment
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        binding.deleteButton.setLoading(loading)
        binding.standingOrderDetailsList.isEnabled = !loading
        binding.standingOrderDetailsList.isClickable = !loading
    }
}
