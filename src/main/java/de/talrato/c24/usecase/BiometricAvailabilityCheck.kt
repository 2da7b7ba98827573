/*
 * Reports whether the device can authenticate with weak-class biometrics, accepting only
 * BIOMETRIC_SUCCESS from BiometricManager.
 */
package de.talrato.c24.usecase

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import de.talrato.c24.base.usecases.biometrics.BiometricAvailability

class BiometricAvailabilityCheck(
    private val biometricManager: BiometricManager
) : BiometricAvailability {
    /**
     * Any other status, such as no enrolled biometrics, yields false.
     */
    override fun invoke(): Boolean =
        biometricManager.canAuthenticate(BIOMETRIC_WEAK) == BIOMETRIC_SUCCESS
}
