/*
 * Sets the fragment's secret type from the amount and reconfigures the shared layout for either
 * password or PIN entry. As a (Double) -> Unit it can observe the amount directly. Both branches
 * set the visibility of the same five views, so a later call with a value on the other side of the
 * threshold fully swaps the layout. The secretType written here is what ShowSecretErrorObserver
 * later reads to decide which field shows an error.
 */
package de.talrato.c24.payment.plannedtransactions.verification

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.util.KeyboardUtils
import de.talrato.c24.payment.databinding.PinSecurityLoadingBinding
import de.talrato.c24.signup.composables.promocodeBottomSheet.launchInScope
import kotlinx.coroutines.CoroutineName

/**
 * Checks the loading param: from 5000 on the user needs to input his password (TSP), below that
 * his PIN, with biometrics available. Switches the texts and the visibility of the views accordingly.
 */
class SecretTypeSwitcher(
    private val fragment: PlannedTransactionVerificationFragment,
    private val binding: PinSecurityLoadingBinding,
    private val lifecycleOwner: LifecycleOwner,
) : (Double) -> Unit {

    override fun invoke(loadingParam: Double) {
        // The binding given to this switcher, not the fragment's nullable one seen inside apply.
        val binding = this.binding
        // Inside apply, secretType, getString, viewModel and requireActivity all resolve on the
        // fragment.
        fragment.apply {
            when {
                // The boundary is inclusive: 5000.0 selects the password path and 4999.99 the PIN
                // path, matching the < 5000.0 checks in BiometricPromptToggle.
                loadingParam >= 5000.0 -> {
                    secretType = SecretType.TSP
                    binding.subTitleText.text =
                        getString(R.string.profile_planned_transaction_details_verification_sub_title_password)
                    binding.descriptionText.text =
                        getString(R.string.profile_planned_transaction_details_verification_description_pwd)
                    binding.securityPasswordContainer.isVisible = true
                    binding.passwordForgotten.isVisible = true
                    // The next button is visible only for the password. When it is hidden in the
                    // PIN branch, LoadingStateObserver shows the progress bar during loading
                    // instead.
                    binding.nextButton.isVisible = true

                    binding.pinCode.isVisible = false
                    binding.pinForgotten.isVisible = false

                    // Show keyboard
                    binding.securityPassword.apply {
                        requestFocus()
                        KeyboardUtils.showSoftInput(this)
                    }
                }
                else -> {
                    secretType = SecretType.PIN
                    binding.subTitleText.text =
                        getString(R.string.profile_planned_transaction_details_verification_sub_title_pin)
                    binding.descriptionText.text =
                        getString(R.string.profile_planned_transaction_details_verification_description_pin)
                    binding.pinCode.isVisible = true
                    binding.pinForgotten.isVisible = true
                    binding.securityPasswordContainer.isVisible = false
                    binding.passwordForgotten.isVisible = false
                    binding.nextButton.isVisible = false
                    // The icon's click action is set only in this branch. It starts the same
                    // biometric request as BiometricPromptToggle, in a coroutine bound to the
                    // lifecycle owner's scope.
                    binding.biometricsIcon.setDebouncedClickAction {
                        launchInScope(lifecycleOwner.lifecycleScope, CoroutineName("openBiometricPrompt-job")) {
                            viewModel.requestBiometricVerification(
                                title = getString(R.string.money_transfer_verification_biometrics_title),
                                description = getString(R.string.money_transfer_verification_biometrics_description)
                            )
                        }
                    }

                    // Do not show keyboard
                    binding.pinCode.focusInput()
                    // The PIN input gets focus but the soft keyboard is kept closed, whereas the
                    // password branch opens it.
                    KeyboardUtils.toggleSoftInput(requireActivity(), false)
                }
            }
        }
    }
}
