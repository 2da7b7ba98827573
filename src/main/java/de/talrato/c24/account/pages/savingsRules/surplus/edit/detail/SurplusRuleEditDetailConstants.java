/*
 * Exposes one shared UnusedArgsMarker instance, built with null, from a holder class that cannot
 * be instantiated.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail;

public final class SurplusRuleEditDetailConstants {
    public static final UnusedArgsMarker Companion = new UnusedArgsMarker(null);

    private SurplusRuleEditDetailConstants() {
    }
}
