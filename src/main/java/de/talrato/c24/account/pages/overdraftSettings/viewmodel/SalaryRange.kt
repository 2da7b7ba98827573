package de.talrato.c24.account.pages.overdraftSettings.viewmodel

/**
 * The user's salary range in the settings state; Unkown until the profile says otherwise.
 */
enum class SalaryRange {
    Unkown,
}
