/*
 * Fades the biometrics icon in or out as a visibility flag changes. When fading in and the view
 * model's biometric token repository reports no token, it launches the biometrics prompt
 * coroutine.
 */
package de.talrato.c24.payment.contact.verification

import androidx.core.view.isVisible
import de.talrato.c24.payment.contact.verification.viewmodel.ContactVerificationViewModel
import de.talrato.c24.payment.databinding.PinSecurityBinding
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

internal class ContentAlphaCollector(
    private val binding: PinSecurityBinding,
    private val viewModel: ContactVerificationViewModel,
    private val fragment: ContactMoneySendVerificationFragment
) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(visible: Boolean) {
        if (visible) {
            binding.biometricsIcon.isVisible = true
            binding.biometricsIcon.animate().alpha(1f)

            if (viewModel.biometricTokenRepository.isTokenAvailable().not()) {
                // The prompt runs in the view lifecycle scope, so it is cancelled when the
                // fragment's view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {ShowBiometricsPromptCoroutine(fragment).invoke(this)}
            }
        } else {
            // Only alpha changes here, so the hidden icon stays in the layout.
            binding.biometricsIcon.animate().alpha(0f)
        }
    }
}
