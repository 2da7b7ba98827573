package de.talrato.c24.security.usecases

/**
 * Which biometric authentications the device offers: [BothUseCase], [FaceOnlyState],
 * [FingerOnlyState] or [NoneUseCase]. Each is a single instance, so states compare with ==.
 */
sealed class BiometricUseCase
