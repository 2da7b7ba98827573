package de.talrato.c24.base.navigation.entrypoints

/**
 * Step after which the pairing finishes with the phone linked screen: the phone number
 * verification or the biometrics setup.
 */
enum class LoginVerificationEntryPoint {
    PhoneNumberVerification,
    Biometrics
}
