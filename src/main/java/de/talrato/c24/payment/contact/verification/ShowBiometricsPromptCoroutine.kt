/*
 * When invoked, reads the biometric prompt's title and description from the fragment. It then
 * launches BiometricBlockedHandler with them in the view model's scope, not in the passed scope,
 * so the launched work lives as long as the view model.
 */
package de.talrato.c24.payment.contact.verification

import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.payment.contact.verification.viewmodel.BiometricBlockedHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowBiometricsPromptCoroutine(private val fragment: ContactMoneySendVerificationFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // getString needs the fragment attached to a context; otherwise it throws
        // IllegalStateException.
        val title = fragment.getString(R.string.money_transfer_verification_biometrics_title)
        val description = fragment.getString(R.string.money_transfer_verification_biometrics_description)
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(
            block = BiometricBlockedHandler(
                viewModel = viewModel,
                title = title,
                description = description,
            ),
        )
    }
}
