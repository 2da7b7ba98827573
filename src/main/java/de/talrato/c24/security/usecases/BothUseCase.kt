package de.talrato.c24.security.usecases

/**
 * The biometric state where face and fingerprint authentication are both available.
 */
object BothUseCase : BiometricUseCase() {
    override fun toString() = "Both"
}
