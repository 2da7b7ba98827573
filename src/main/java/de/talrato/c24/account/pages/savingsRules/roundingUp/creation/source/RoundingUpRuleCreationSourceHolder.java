/*
 * Keeps one shared ArgsCompanion in a static field, created at class load; the private constructor
 * blocks instances.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.source;

import org.jetbrains.annotations.NotNull;

public final class RoundingUpRuleCreationSourceHolder {

    @NotNull
    public static final ArgsCompanion companion = new ArgsCompanion(null);

    private RoundingUpRuleCreationSourceHolder() {
    }
}
