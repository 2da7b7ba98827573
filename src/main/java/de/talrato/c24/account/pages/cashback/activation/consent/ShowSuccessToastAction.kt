/*
 * Shows the points-activated image toast once for each success event.
 */
package de.talrato.c24.account.pages.cashback.activation.consent

import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.commonui.views.imagetoast.ImageToast

internal class ShowSuccessToastAction(
    private val fragment: CashbackConsentFragment
) : (Any?) -> Unit {
    fun observeLiveData(
        it: ConsumableValue<Unit>
    ) {
        // Marking the value as consumed stops a repeat toast when LiveData hands the same value to
        // a new observer, for example after the view is recreated.
        if (!it.consumed) {
            it.consumed = true
            ImageToast(
                fragment.requireContext(),
                fragment.getString(R.string.cashback_activation_points_success),
                yOffset = 64
            ).playAnimationAndShow()
        }
    }

    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        observeLiveData(value as ConsumableValue<Unit>)
    }
}
