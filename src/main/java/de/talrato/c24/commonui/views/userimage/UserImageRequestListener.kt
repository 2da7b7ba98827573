/*
 * Reacts to the outcome of a Coil image request for the user image. On error it shows the initials
 * and hides the image, and on success it does the reverse. Each callback works on its own binding
 * from the constructor, and each calls dispose on that binding's image view.
 */
package de.talrato.c24.commonui.views.userimage

import androidx.core.view.isGone
import androidx.core.view.isVisible
import coil.dispose
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import de.talrato.c24.commonui.databinding.ViewUserImageBinding

internal class UserImageRequestListener(
    private val cancelBinding: ViewUserImageBinding,
    private val errorBinding: ViewUserImageBinding,
    private val successBinding: ViewUserImageBinding,
) : ImageRequest.Listener {
    override fun onCancel(request: ImageRequest) {
        cancelBinding.userImageView.run {
            dispose()
        }
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        // The initials serve as the fallback whenever the picture cannot be loaded.
        errorBinding.userInitialsView.isVisible = true
        errorBinding.userImageView.isGone = true

        errorBinding.userImageView.run {
            dispose()
        }
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        // The image view replaces the initials only after a successful load.
        successBinding.userInitialsView.isGone = true
        successBinding.userImageView.isVisible = true

        successBinding.userImageView.run {
            dispose()
        }
    }
}
