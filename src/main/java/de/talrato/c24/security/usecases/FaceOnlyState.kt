package de.talrato.c24.security.usecases

/**
 * The biometric state where only face authentication is available, as the device has no fingerprint sensor.
 */
object FaceOnlyState : BiometricUseCase() {
    override fun toString() = "FaceOnly"
}
