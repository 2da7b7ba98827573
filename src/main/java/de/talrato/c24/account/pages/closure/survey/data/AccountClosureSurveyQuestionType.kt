package de.talrato.c24.account.pages.closure.survey.data

/**
 * Whether one or several answers of a survey question may be chosen. Gson maps the "type" wire
 * value by constant name; the parcel carries the name as well. No caller names a constant.
 */
enum class AccountClosureSurveyQuestionType {
    SINGLE_CHOICE,
    MULTIPLE_CHOICE,
}
