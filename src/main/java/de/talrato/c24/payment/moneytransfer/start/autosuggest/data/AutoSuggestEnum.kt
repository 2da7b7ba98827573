package de.talrato.c24.payment.moneytransfer.start.autosuggest.data

/**
 * Where an auto-suggestion of the transfer start screen comes from: an earlier recipient or a saved
 * transfer template.
 */
enum class AutoSuggestEnum {
    RECIPIENTS,
    TEMPLATES,
}
