/*
 * Declares an empty object with no members or state.
 */
package de.talrato.c24.account.pages.savingsRules.selection

object SavingsRuleSelectionDefaults {
}
