package de.talrato.c24.base.navigation.entrypoints

/**
 * How the user logs in to the single sign-on account: with the e-mail address or the phone number.
 */
enum class SsoLoginType {
    Email,
    PhoneNumber
}
