package de.talrato.c24.security.usecases

/**
 * The biometric state where no biometric authentication is available.
 */
object NoneUseCase : BiometricUseCase() {
    override fun toString() = "None"
}
