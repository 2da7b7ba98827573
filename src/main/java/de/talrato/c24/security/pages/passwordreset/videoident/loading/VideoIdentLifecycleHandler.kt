/*
 * Handles a one-shot event carrying a Boolean: true moves on through onIdentSuccess, false only
 * consumes the event. Consuming it first keeps a redelivery from navigating twice.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.loading

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.security.pages.passwordreset.videoident.loading.viewmodel.VideoIdentLoadingViewModel

class VideoIdentLifecycleHandler(
    private val viewModel: VideoIdentLoadingViewModel,
    private val fragment: VideoIdentLoadingFragment<*>,
) : (ConsumableValue<*>) -> Unit {
    override fun invoke(event: ConsumableValue<*>) {
        if (!event.consumed) {
            event.consumed = true
            // The value must be a Boolean; any other type throws ClassCastException.
            if (event.value as Boolean) {
                viewModel.onIdentSuccess(fragment.navigationDelegate)
            }
        }
    }
}
