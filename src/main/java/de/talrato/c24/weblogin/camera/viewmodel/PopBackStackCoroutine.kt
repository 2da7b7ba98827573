/*
 * Asks the navigator to pop back to the previous entry, supplying a fallback that calls
 * navigateBackToMore with null.
 */
package de.talrato.c24.weblogin.camera.viewmodel

class PopBackStackCoroutine(
    private val viewModel: WebLoginCameraViewModel
) {
    suspend operator fun invoke() {
        viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse {
            viewModel.navigationDelegate.navigateBackToMore(null)
        }
    }
}
