/*
 * Confirms the re-entered pin and completes the unpaired phone number change. It then refreshes
 * user data, sends a pin code to the stored phone number and navigates onward. All shared state
 * lives on the view model, and pinCheckPending remembers a successful completion so a retry skips
 * the server call.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.pinconfirmation.viewmodel

import androidx.biometric.BiometricManager
import de.c24.bankapp.R

internal class ConfirmPinCoroutine(
    private val viewModel: PinConfirmationViewModel,
    private val pin: String
) {
    suspend operator fun invoke() {
        // On a mismatch an error is shown and the method returns before loading is switched on.
        if (viewModel.currentPin != pin) {
            viewModel.showError(
                viewModel.textProvider.getString(R.string.sign_up_confirm_pin_error_not_matching)
            )
            return
        }
        try {
            // From here on, the finally block clears loading, including on each early return.
            viewModel.setLoading(true)
            // The phone number change is only completed once; a retry reuses the earlier success.
            if (!viewModel.pinCheckPending) {
                try {
                    val result = viewModel.completeNumberChangeUseCase.unpairedPhoneNumberChangeRepository.completePhoneNumberChange(
                        viewModel.unpairedNumber,
                        pin
                    )
                    // A null result, a false result or an exception all leave pinCheckPending
                    // false, so the next attempt calls the server again.
                    viewModel.pinCheckPending = result?.result == true
                } catch (ex: Exception) {
                    viewModel.pinCheckPending = false
                }
            }
            if (!viewModel.pinCheckPending) return
            // The flow continues if the refresh succeeds or if cached user data exists; otherwise
            // it stops without navigating.
            if (!viewModel.refreshUserDataUseCase() && viewModel.loadUserData() == null) return
            viewModel.loadUserData()?.userData?.phoneNumber?.let { viewModel.setPhoneNumberUseCase.userRepository.sendPinCode(it) }
            // Devices that can use weak biometrics go to the biometrics setup screen; all others
            // skip to personal data.
            if (viewModel.biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS) {
                viewModel.securityNavigationDelegate.navigateUnpairedPhoneNumberChangeAccountResetBiometricsFragment()
            } else {
                viewModel.navigationDelegate.navigateAccountResetToPersonalData()
            }
        } finally { viewModel.setLoading(false) }
    }
}
