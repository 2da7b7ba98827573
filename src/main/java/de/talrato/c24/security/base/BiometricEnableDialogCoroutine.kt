/*
 * Decides what happens when the user asks to enable biometrics: the blocked dialog, the system
 * prompt, a dialog pointing to the device settings, or the fallback path. Each branch returns
 * right after its own UI events, so only one outcome runs per call.
 */
package de.talrato.c24.security.base

import androidx.biometric.BiometricManager
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

class BiometricEnableDialogCoroutine(
    private val viewModel: BiometricViewModel2
) {
    suspend operator fun invoke() {
        when {
            // If the repository already reports biometrics as enabled, the blocked dialog is shown
            // and the hardware is never queried.
            viewModel.biometricRepository.isBiometricEnabled() -> {
                viewModel.showBiometricBlockedDialog()
                return
            }
            else -> {
                // BIOMETRIC_WEAK also accepts strong-class sensors, so any usable enrolled
                // biometric yields success.
                when (viewModel.biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
                    BiometricManager.BIOMETRIC_SUCCESS -> {
                        viewModel.mutableShowBiometricPrompt.setValueOnMainThread(value = ConsumableValue(Unit))
                        return
                    }
                    BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                        // When nothing is enrolled, the settings dialog is queued and the fallback
                        // still runs, so the enable attempt ends here.
                        viewModel.mutableShowResetDialog.setValue(
                            ConsumableValue(
                                DialogData(
                                    title = viewModel.getApp()
                                        .getString(R.string.profile_settings_biometric_settings_dialog_title),
                                    message = viewModel.getApp()
                                        .getString(R.string.profile_settings_biometric_settings_dialog_message),
                                    positiveButton = viewModel.getApp().getString(R.string.settings),
                                )
                            )
                        )
                        viewModel.onBiometricFallback()
                        return
                    }
                    else -> {
                        // Every other status, such as missing hardware, is only logged before
                        // falling back.
                        viewModel.logInfo("BiometricsViewModel, unhandled else case on enabling biometrics")
                        viewModel.onBiometricFallback()
                        return
                    }
                }
            }
        }
    }
}
