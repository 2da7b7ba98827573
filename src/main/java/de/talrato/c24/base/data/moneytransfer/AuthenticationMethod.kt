package de.talrato.c24.base.data.moneytransfer

/**
 * How the user confirms a transfer: with the PIN, biometrics, the password, or the SofortIdent
 * identification (Sid).
 */
enum class AuthenticationMethod {
    Pin,
    Biometric,
    Password,
    Sid
}
