/*
 * Static holder for one SurplusRuleCreationDateArgsDefaults built with a null argument; the
 * private constructor blocks instantiation.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.date;

public final class SurplusRuleCreationDateHolder {
   public static final SurplusRuleCreationDateArgsDefaults argsDefaults = new SurplusRuleCreationDateArgsDefaults(null);

   private SurplusRuleCreationDateHolder() {
   }
}
