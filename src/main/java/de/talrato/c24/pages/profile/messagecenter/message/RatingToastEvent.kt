/*
 * Shows the rating toast once per event, with text from a string resource.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.commonui.views.imagetoast.ImageToast

class RatingToastEvent(private val fragment: MessageFragment) :
    Function1<ConsumableValue<Unit>, Unit> {

    override fun invoke(event: ConsumableValue<Unit>) {
        if (!event.consumed) {
            // Marking the event consumed first stops a redelivered event from showing the toast
            // again.
            event.consumed = true
            // requireContext throws if the fragment is not attached when the event arrives.
            val context = fragment.requireContext()
            ImageToast(
                context, fragment.getString(R.string.message_center_rating_toast),
                yOffset = 64
            ).playAnimationAndShow()
        }
    }
}
