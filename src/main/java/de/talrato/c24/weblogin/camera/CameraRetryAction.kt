/*
 * Sends the user to the application details screen via the view model.
 */
package de.talrato.c24.weblogin.camera

internal class CameraRetryAction(private val fragment: WebLoginCameraFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.navigateToApplicationDetailsScreen(fragment)
    }
}
