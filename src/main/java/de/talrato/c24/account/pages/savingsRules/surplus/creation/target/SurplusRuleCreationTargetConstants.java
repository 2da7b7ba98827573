/*
 * Exposes one shared SurplusRuleCreationTargetFragmentArgsAccessor instance, built with null, from
 * a holder class that cannot be instantiated.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.target;

public final class SurplusRuleCreationTargetConstants {
    public static final SurplusRuleCreationTargetFragmentArgsAccessor Companion = new SurplusRuleCreationTargetFragmentArgsAccessor(null);

    private SurplusRuleCreationTargetConstants() {
    }
}
