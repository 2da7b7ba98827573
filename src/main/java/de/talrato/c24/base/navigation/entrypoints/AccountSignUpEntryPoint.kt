package de.talrato.c24.base.navigation.entrypoints

/**
 * How the account sign up was started: the regular flow or with data prefilled from the single
 * sign-on account.
 */
enum class AccountSignUpEntryPoint {
    Regular,
    SsoPreFilling
}
