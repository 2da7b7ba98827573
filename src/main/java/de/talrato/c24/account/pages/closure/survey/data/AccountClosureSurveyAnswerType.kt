package de.talrato.c24.account.pages.closure.survey.data

/**
 * How a survey answer is given: ticked (its value is "true" or "false") or typed as free text.
 * Gson maps the "type" wire value by constant name; the parcel carries the name as well.
 * No caller names a constant, so the set follows the two kinds of value the answers hold.
 */
enum class AccountClosureSurveyAnswerType {
    CHECKBOX,
    TEXT,
}
