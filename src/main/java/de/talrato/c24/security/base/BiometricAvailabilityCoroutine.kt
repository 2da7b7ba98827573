/*
 * Turns a BiometricManager status code into view model state: hardware availability, which
 * biometric use case applies, whether biometrics count as enabled, and whether push must be
 * switched off. The order is fixed: hardware flag first, then the use case, then an in-progress
 * window around the preference reset, whose result feeds the enabled flag.
 */
package de.talrato.c24.security.base

import androidx.biometric.BiometricManager
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.security.usecases.BothUseCase
import de.talrato.c24.security.usecases.FaceOnlyState
import de.talrato.c24.security.usecases.NoneUseCase

class BiometricAvailabilityCoroutine(
    private val state: Int,
    private val viewModel: BiometricViewModel2
) {
    suspend operator fun invoke() {
        // Hardware errors end the run early with both flags false, so no use case is chosen and
        // the preferences are never reset.
        when (state) {
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE, BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                viewModel.biometricHardwareAvailable.setValueOnMainThread(false)
                viewModel.mutableBiometricEnabled.setValueOnMainThread(false)
                return
            }
            else -> viewModel.biometricHardwareAvailable.setValue(true)
        }
        val getAvailableBiometricsUseCase = viewModel.getAvailableBiometricsUseCase
        // Without a fingerprint sensor only face authentication is left
        val availableBiometrics = try {
            val packageManager = getAvailableBiometricsUseCase.context.packageManager
            if (getAvailableBiometricsUseCase.hasBiometricHardware()) {
                if (!packageManager.hasSystemFeature("android.hardware.fingerprint")) FaceOnlyState else BothUseCase
            } else {
                NoneUseCase
            }
        } catch (exception: Exception) {
            // Any failure while probing the hardware or the system features falls back to offering
            // both face and fingerprint.
            BothUseCase
        }
        viewModel.biometricState.value = availableBiometrics
        viewModel.mutableBiometricInProgress.setValue(true)
        // The reset result gates everything after it, and a false result forces the enabled flag
        // off whatever the status code.
        val biometricReturnState = viewModel.biometricRepository.resetPreferences()
        viewModel.mutableBiometricEnabled.setValueOnMainThread(
            value =
            when {
                !biometricReturnState -> false
                state == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> false
                state == BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> false
                else -> true
            }
        )
        // Push is switched off only when the reset succeeded but nothing is enrolled or the status
        // is unknown. For example, BIOMETRIC_ERROR_NONE_ENROLLED with a successful reset gives
        // enabled false and push disabled.
        if (biometricReturnState && (state == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED || state == BiometricManager.BIOMETRIC_STATUS_UNKNOWN)) {
            viewModel.biometricRepository.setPushEnabled(false)
        }
        viewModel.mutableBiometricInProgress.setValue(false)
    }
}
