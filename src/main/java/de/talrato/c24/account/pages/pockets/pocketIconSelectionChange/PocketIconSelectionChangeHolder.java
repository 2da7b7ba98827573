/*
 * Exposes one shared ActionCompanion through a static field, while the private constructor keeps
 * the class itself from being instantiated elsewhere.
 */
package de.talrato.c24.account.pages.pockets.pocketIconSelectionChange;

public final class PocketIconSelectionChangeHolder {

    public static final ActionCompanion Companion = new ActionCompanion(null);

    private PocketIconSelectionChangeHolder() {
    }
}
