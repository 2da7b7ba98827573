/*
 * Holds one shared ClosureClosingDefaults instance, built with a null argument, as Companion.
 */
package de.talrato.c24.account.pages.closure.closing;

public final class ClosingCompanionHolder {

    public static final ClosureClosingDefaults Companion = new ClosureClosingDefaults(
            null
    );

    private ClosingCompanionHolder() {}
}
