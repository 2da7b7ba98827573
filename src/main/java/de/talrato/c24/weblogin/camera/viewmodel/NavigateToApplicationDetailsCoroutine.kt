/*
 * Suspendable command that asks the view model's app navigator to open the application details
 * screen for the given fragment.
 */
package de.talrato.c24.weblogin.camera.viewmodel

import androidx.fragment.app.Fragment

class NavigateToApplicationDetailsCoroutine(
    private val viewModel: WebLoginCameraViewModel,
    private val fragment: Fragment,
) {
    suspend operator fun invoke() {
        viewModel.navigationDelegate.navigateToApplicationDetails(fragment)
    }
}
