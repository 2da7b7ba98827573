package de.talrato.c24.payment.plannedtransactions.verification

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.showSnackbar

/**
 * An observer for the "show snackbar" event. It shows a snackbar with the given string resource.
 */
class ShowSnackbarObserver(
    private val fragment: PlannedTransactionVerificationFragment,
) : (ConsumableValue<Int>) -> Unit {

    /**
     * The value is a string resource id passed to getString, and marking it consumed first shows
     * each snackbar once.
     */
    override fun invoke(securitySection: ConsumableValue<Int>) {
        if (!securitySection.consumed) {
            securitySection.consumed = true
            fragment.getString(securitySection.value).let {
                fragment.showSnackbar(message = it)
            }
        }
    }
}
