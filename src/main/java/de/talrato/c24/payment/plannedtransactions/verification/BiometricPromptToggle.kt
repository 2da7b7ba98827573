/*
 * Uses a Boolean signal and the view model's current loading value to either open the biometric
 * prompt or give a typed secret field focus. The class is itself a (Boolean) -> Unit, so it can be
 * registered directly as an observer. The amount is not passed in; it is read from loadingEvent at
 * call time, so the decision uses the last posted value. The prompt request runs in a coroutine
 * bound to the lifecycle owner's scope.
 */
package de.talrato.c24.payment.plannedtransactions.verification

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.c24.bankapp.R
import de.talrato.c24.commonui.util.KeyboardUtils
import de.talrato.c24.payment.databinding.PinSecurityLoadingBinding
import de.talrato.c24.payment.plannedtransactions.verification.viewmodel.PlannedTransactionVerificationViewModel
import de.talrato.c24.signup.composables.promocodeBottomSheet.launchInScope
import kotlinx.coroutines.CoroutineName

/**
 * An observer for the "biometrics" event. Below 5000 with biometrics enabled, the biometrics icon
 * is shown and the biometric prompt is opened. Otherwise the icon is faded out and the PIN or
 * password input is focused with the keyboard shown.
 */
class BiometricPromptToggle(
    private val viewModel: PlannedTransactionVerificationViewModel,
    private val binding: PinSecurityLoadingBinding,
    private val lifecycleOwner: LifecycleOwner,
    private val fragment: PlannedTransactionVerificationFragment,
) : (Boolean) -> Unit {

    override fun invoke(biometricsClicked: Boolean) {
        // If loadingEvent holds no value yet, nothing happens: the icon, focus and keyboard stay
        // unchanged.
        viewModel.loadingEvent.value?.let { loadingParam ->
            when {
                // Both conditions must hold. For example, true with 4999.99 opens the prompt,
                // while true with 5000.0 falls through to the else branch and focuses the password
                // field.
                biometricsClicked && loadingParam < 5000.0 -> {
                    binding.biometricsIcon.visibility = View.VISIBLE
                    binding.biometricsIcon.animate().alpha(1f)

                    // The request goes through the fragment's view model and fetches its texts
                    // from the fragment's resources.
                    launchInScope(lifecycleOwner.lifecycleScope, CoroutineName("openBiometricPrompt-job")) {
                        fragment.viewModel.requestBiometricVerification(
                            title = fragment.getString(R.string.money_transfer_verification_biometrics_title),
                            description = fragment.getString(R.string.money_transfer_verification_biometrics_description)
                        )
                    }
                }
                else -> {
                    binding.biometricsIcon.animate().alpha(0f)
                    // The threshold is checked again because the else branch is also reached when
                    // biometrics were not clicked at a small amount. In that case the PIN input
                    // gets focus; otherwise the password field does.
                    if (loadingParam < 5000.0) {
                        binding.pinCode.apply {
                            focusInput()
                            KeyboardUtils.showSoftInput(input)
                        }
                    } else {
                        binding.securityPassword.apply {
                            requestFocus()
                            KeyboardUtils.showSoftInput(this)
                        }
                    }
                }
            }
        }
    }
}
