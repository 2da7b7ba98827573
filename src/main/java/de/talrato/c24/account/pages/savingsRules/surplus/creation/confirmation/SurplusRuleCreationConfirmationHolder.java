/*
 * Static holder for one SurplusRuleCreationConfirmationCompanion built with a null argument; the
 * private constructor blocks instantiation.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation;

public final class SurplusRuleCreationConfirmationHolder {
   public static final SurplusRuleCreationConfirmationCompanion companion = new SurplusRuleCreationConfirmationCompanion(null);

   private SurplusRuleCreationConfirmationHolder() {
   }
}
