/*
 * Exposes the shared EmptyArgsCompanion.INSTANCE through a static field; the private constructor
 * blocks instances.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail;

import org.jetbrains.annotations.NotNull;

public final class RoundingUpRuleEditDetailHolder {

    @NotNull
    public static final EmptyArgsCompanion companion = EmptyArgsCompanion.INSTANCE;

    private RoundingUpRuleEditDetailHolder() {
    }
}
