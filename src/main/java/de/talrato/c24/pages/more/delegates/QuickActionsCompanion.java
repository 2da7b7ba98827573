/*
 * Stateless singleton; the private constructor leaves INSTANCE as its only instance.
 */
package de.talrato.c24.pages.more.delegates;

public final class QuickActionsCompanion {
    public static final QuickActionsCompanion INSTANCE = new QuickActionsCompanion();

    private QuickActionsCompanion() {
    }
}
