/*
 * Observer for the pending action. It shows the general error snackbar once per value and marks
 * the value consumed first, so a redelivered value shows nothing.
 */
package de.talrato.c24.pages.onboarding

import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue

class GeneralErrorHandler(private val fragment: OnBoardingFragment) : (ConsumableValue<Unit>) -> Unit {
    override fun invoke(pendingAction: ConsumableValue<Unit>) {
        if (!pendingAction.isConsumed) {
            pendingAction.isConsumed = true
            OnBoardingFragment.showErrorSnackbar(
                error = fragment.getString(R.string.general_error),
                fragment = fragment
            )
        }
    }
}
