package de.talrato.c24.base.navigation.entrypoints

/**
 * Step after which the account creation done loading screen is requested; only the automated flow
 * navigates there.
 */
enum class AccountCreationDoneLoadingEntryPoint {
    FROM_AUTOMATED_FLOW,
    SET_PASSWORD_PAGE
}
