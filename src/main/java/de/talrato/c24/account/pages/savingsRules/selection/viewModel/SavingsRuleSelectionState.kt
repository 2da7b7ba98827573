package de.talrato.c24.account.pages.savingsRules.selection.viewModel

/**
 * UI flags for which savings rule sections the selection screen shows; all default to false.
 */
data class SavingsRuleSelectionState(
    val hasSurplus: Boolean = false,
    val hasSalarySplit: Boolean = false,
    val hasRoundingUp: Boolean = false,
)
