/*
 * Opens biometric settings by passing a fixed deep link to the deep-link handler from the view
 * model's scope.
 */
package de.talrato.c24.pages.login.paired.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class OpenBiometricSettingsAction(
    private val viewModel: PairedLoginViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch {
            // Set deep link target to biometric settings
            viewModel.deepLinkUrl = "c24-bank://profile/biometric"
            viewModel.deepLinkHandler.handleDeepLink(viewModel.app, Uri.parse("c24-bank://profile/biometric"), fromUser = false)
        }
    }
}
