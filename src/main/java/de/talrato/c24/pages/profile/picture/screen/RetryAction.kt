/*
 * No-argument callback that forwards each invocation to onUploadClicked on the given picture
 * callbacks.
 */
package de.talrato.c24.pages.profile.picture.screen

import de.talrato.c24.pages.profile.picture.viewmodel.PictureActionCallbacks

class RetryAction(private val viewModel: PictureActionCallbacks) : () -> Unit {
    override fun invoke() {
        viewModel.onUploadClicked()
    }
}
