/*
 * Called with a string when a savings rule is selected in the overview.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate;

public interface SavingsRuleSelectionListener {
    void onRuleSelected(String str);
}
