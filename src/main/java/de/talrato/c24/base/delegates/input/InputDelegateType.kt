package de.talrato.c24.base.delegates.input

/**
 * Kind of input row of a generic form; it decides which input view is shown.
 */
enum class InputDelegateType {
    Text,
    Number,
    Currency,
    Rate,
    Date,
    SingleChoice,
    MultipleChoice
}
