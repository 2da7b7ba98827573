package de.talrato.c24.security.usecases

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import de.talrato.c24.base.usecases.biometrics.BiometricAvailability

class BiometricsAvailabilityUseCase(
    private val application: Application,
    private val canAuthenticateUsingBiometricsUseCase: BiometricAvailability
) {
    /**
     * Which biometrics the device offers for the login: none when the caller rules biometrics out
     * or no enrolled biometric can authenticate, else face and/or fingerprint by the device's
     * hardware features. A device that authenticates without listing either feature counts as
     * fingerprint, the generic prompt.
     */
    suspend operator fun invoke(biometricAvailable: Boolean): BiometricUseCase {
        if (!biometricAvailable || !canAuthenticateUsingBiometricsUseCase.invoke()) return NoneUseCase
        val packageManager = application.packageManager
        val hasFace = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            packageManager.hasSystemFeature(PackageManager.FEATURE_FACE)
        val hasFinger = packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
        return when {
            hasFace && hasFinger -> BothUseCase
            hasFace -> FaceOnlyState
            else -> FingerOnlyState
        }
    }

    /** The application context, for callers that query the device features themselves. */
    val context: Context get() = application

    /** Whether the device has any biometric sensor: fingerprint, or (from Android 10) face or iris. */
    fun hasBiometricHardware(): Boolean {
        val packageManager = application.packageManager
        return packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT) ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                (packageManager.hasSystemFeature(PackageManager.FEATURE_FACE) ||
                    packageManager.hasSystemFeature(PackageManager.FEATURE_IRIS)))
    }
}
