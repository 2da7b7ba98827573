/*
 * Keeps a single static AccountClosureConsequences instance, created with a null argument, under
 * the name Companion.
 */
package de.talrato.c24.account.pages.closure.consequences;

public final class ClosureConsequencesCompanionHolder {

    public static final AccountClosureConsequences Companion = new AccountClosureConsequences(
            null
    );

    private ClosureConsequencesCompanionHolder() {}
}
