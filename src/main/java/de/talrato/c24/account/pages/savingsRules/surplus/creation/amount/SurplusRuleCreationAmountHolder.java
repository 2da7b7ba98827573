/*
 * Static holder for one SurplusRuleCreationAmountCompanion built with a null argument; the private
 * constructor blocks instantiation.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.amount;

public final class SurplusRuleCreationAmountHolder {
   public static final SurplusRuleCreationAmountCompanion companion = new SurplusRuleCreationAmountCompanion(null);

   private SurplusRuleCreationAmountHolder() {
   }
}
