/*
 * Keeps one shared NavDirectionsDefaults in a static field, created at class load; the private
 * constructor blocks instances.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation;

import org.jetbrains.annotations.NotNull;

public final class RoundingUpRuleCreationConfirmationHolder {

    @NotNull
    public static final NavDirectionsDefaults companion = new NavDirectionsDefaults(null);

    private RoundingUpRuleCreationConfirmationHolder() {
    }
}
