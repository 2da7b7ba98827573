/*
 * Re-dispatches the stored identStartResponse of DeviceLockIdentCompleteViewModel, wrapped in
 * ConsumableValue: IdnowAutoident goes to autoIdentEvent, and every other provider goes to
 * navigationEvents.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel

import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.lifecycle.ConsumableValue

/**
 * Hands the prepared ident start response to the auto ident or the video ident screen.
 */
class IdentStartSuspend(
    val viewModel: DeviceLockIdentCompleteViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            viewModel.loadingState.value = true
            // With a null identStartResponse nothing is emitted, and finally still clears
            // loadingState.
            viewModel.identStartResponse?.let { response ->
                if (viewModel.identProvider == IdentStartProvidersEnum.IdnowAutoident) {
                    viewModel.autoIdentEvent.value = ConsumableValue(response)
                } else {
                    viewModel.navigationEvents.value = ConsumableValue(response)
                }
            }
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
