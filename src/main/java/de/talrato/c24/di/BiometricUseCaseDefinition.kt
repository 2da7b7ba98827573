package de.talrato.c24.di

import androidx.biometric.BiometricManager
import de.talrato.c24.usecase.BiometricAvailabilityCheck
import org.koin.core.definition.Definition

/** Provides a usecase that checks if biometric authentication is available on the device **/
val BiometricUseCaseDefinition: Definition<BiometricAvailabilityCheck> = {
    BiometricAvailabilityCheck(get<BiometricManager>())
}
