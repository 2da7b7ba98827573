/*
 * Maps a Coil request's outcome to a Boolean callback: true on success and false on error, while a
 * cancelled request reports nothing.
 */
package de.talrato.c24.base.util.coil

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class PrefetchListener(
    private val onFinished: (Boolean) -> Unit
) : ImageRequest.Listener {

    override fun onCancel(request: ImageRequest) {
        // Cancellation is not reported to onFinished.
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        onFinished(true)
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        onFinished(false)
    }
}
