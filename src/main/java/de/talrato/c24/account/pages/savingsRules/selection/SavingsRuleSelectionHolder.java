/*
 * Static holder for the shared SavingsRuleSelectionDefaults instance; the private constructor
 * blocks instantiation.
 */
package de.talrato.c24.account.pages.savingsRules.selection;

public final class SavingsRuleSelectionHolder {
   public static final SavingsRuleSelectionDefaults defaults = SavingsRuleSelectionDefaults.INSTANCE;

   private SavingsRuleSelectionHolder() {
   }
}
