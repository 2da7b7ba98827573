package de.talrato.c24.security.usecases

/**
 * The biometric state where only fingerprint authentication is available.
 */
object FingerOnlyState : BiometricUseCase() {
    override fun toString() = "FingerOnly"
}
