/*
 * Exposes one shared FragmentDirectionsCompanion through a static field on a class whose private
 * constructor prevents outside instantiation.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetChange;

public final class PocketSavingsTargetChangeHolder {

    public static final FragmentDirectionsCompanion Companion = new FragmentDirectionsCompanion(null);

    private PocketSavingsTargetChangeHolder() {
    }
}
