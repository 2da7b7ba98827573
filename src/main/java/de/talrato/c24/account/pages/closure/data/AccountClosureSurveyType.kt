package de.talrato.c24.account.pages.closure.data

/**
 * The survey types of the survey endpoints; value is the {surveyType} path segment.
 */
enum class AccountClosureSurveyType(val value: String) {
    ACCOUNT_CLOSURE("account_closure"),
}
