package de.talrato.c24.security.usecases

import android.app.Application
import de.talrato.c24.base.usecases.biometrics.BiometricAvailability

class BiometricsAvailabilityUseCase(
    private val application: Application,
    private val canAuthenticateUsingBiometricsUseCase: BiometricAvailability
)
