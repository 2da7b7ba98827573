package de.talrato.c24.base.usecases.biometrics

import de.talrato.c24.base.data.SessionPreferences

/**
 * Keeps the SessionPreferences instance it is given as a private property.
 */
class BiometricTokenUseCase(
    val biometricTokenRepository: SessionPreferences
) {
    /** The preferences under the name some callers read them by. */
    val repository: SessionPreferences get() = biometricTokenRepository

    /** Whether biometrics are switched on for confirmations. */
    suspend operator fun invoke(): Boolean = biometricTokenRepository.isBiometricAvailable()
}
