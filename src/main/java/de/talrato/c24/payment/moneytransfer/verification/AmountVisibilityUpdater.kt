/*
 * Shows or hides the biometrics icon from a boolean flag, with a fade, depending on the current
 * transfer amount. When the flag is true and the amount is under the limit, the icon fades in. If
 * the view model's biometric token repository then has no token, a blocked-biometrics alert action
 * is launched in the view lifecycle scope. Otherwise the icon fades out, and for amounts under the
 * limit focus moves to the PIN field with the soft keyboard.
 */
package de.talrato.c24.payment.moneytransfer.verification

import androidx.lifecycle.lifecycleScope
import androidx.core.view.isVisible
import de.talrato.c24.commonui.util.KeyboardUtils
import de.talrato.c24.payment.databinding.PinSecurityBinding
import de.talrato.c24.payment.moneytransfer.verification.viewmodel.MoneyTransferVerificationViewModel
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

class AmountVisibilityUpdater(
    val binding: PinSecurityBinding,
    val fragment: MoneyTransferVerificationFragment,
    val viewModel: MoneyTransferVerificationViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(p0: Boolean) {
        // Biometric confirmation is only offered for amounts below 5000
        if (p0 && (fragment.transferViewModel?.transferData?.amount ?: 0.0) < 5000.0) {
            with(binding.biometricsIcon) {
                // Visibility is set before the alpha animation so the fade-in can be seen; in this
                // class the icon is only faded to alpha 0 later, never hidden.
                isVisible = true
                animate().alpha(1f)
            }
            if (!viewModel.biometricTokenRepository.hasToken()) {
                CoroutineUtils.launch(
                    fragment.viewLifecycleOwner.lifecycleScope,
                    null,
                    null,
                    BiometricsBlockedAlertAction(fragment, null),
                    3
                )
            }
        } else {
            binding.biometricsIcon.animate().alpha(0f)
            // The amount is checked again, so a true flag with an amount of 5000 or more also
            // lands here: the icon fades out, but the PIN field gets no focus and no keyboard.
            if ((fragment.transferViewModel?.transferData?.amount ?: 0.0) < 5000.0) {
                binding.pinCode.focusInput()
                KeyboardUtils.showSoftInput(binding.pinCode.input)
            }
        }
    }
}
