package de.talrato.c24.signup.pages.account.util

/**
 * The steps of the account sign-up in flow order; SignUpNavigator sends the user to the first
 * step with missing data that lies after the current one.
 */
enum class AccountFlowStep {
    AccountProgress,
    DataConfirmation,
    Email,
    Name,
    Address,
    PersonalInformation,
    Employment,
    Tax
}
