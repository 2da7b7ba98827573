/*
 * Keeps one shared NoInstanceHolder in a static field, created at class load; the private
 * constructor blocks instances.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target;

import org.jetbrains.annotations.NotNull;

public final class RoundingUpRuleCreationTargetHolder {

    @NotNull
    public static final NoInstanceHolder companion = new NoInstanceHolder(null);

    private RoundingUpRuleCreationTargetHolder() {
    }
}
