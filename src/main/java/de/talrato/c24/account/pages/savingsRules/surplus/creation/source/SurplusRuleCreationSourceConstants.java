/*
 * Exposes one shared SurplusRuleCreationSourceArgsDefaults instance, built with null, from a
 * holder class that cannot be instantiated.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.source;

public final class SurplusRuleCreationSourceConstants {
    public static final SurplusRuleCreationSourceArgsDefaults Companion = new SurplusRuleCreationSourceArgsDefaults(null);

    private SurplusRuleCreationSourceConstants() {
    }
}
