package de.talrato.c24.payment.plannedtransactions.verification

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.commonui.views.imagetoast.ImageToast

/**
 * An observer for the "show toast" event. It shows an image toast with the given string resource.
 */
class ShowToastObserver(
    private val fragment: PlannedTransactionVerificationFragment,
) : (ConsumableValue<Int>) -> Unit {

    /**
     * The value is a string resource id resolved with getString, and the consumed flag shows each
     * toast once.
     */
    override fun invoke(toastMessageId: ConsumableValue<Int>) {
        if (!toastMessageId.consumed) {
            toastMessageId.consumed = true
            ImageToast(
                fragment.requireContext(),
                fragment.getString(toastMessageId.value),
                imageWidth = 64,
            ).playAnimationAndShow()
        }
    }
}
