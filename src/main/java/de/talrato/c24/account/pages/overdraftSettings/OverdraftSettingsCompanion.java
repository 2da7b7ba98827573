/*
 * Exposes one shared ConstructorGuard through a static field, and the holder class has no
 * instances.
 */
package de.talrato.c24.account.pages.overdraftSettings;

public final class OverdraftSettingsCompanion {

    public static final ConstructorGuard Companion = new ConstructorGuard(null);

    private OverdraftSettingsCompanion() {
    }
}
