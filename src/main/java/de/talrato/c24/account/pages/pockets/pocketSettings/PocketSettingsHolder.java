/*
 * Exposes one shared PocketSettingsHelper through a static field on a class that cannot be
 * instantiated from outside.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings;

public final class PocketSettingsHolder {

    public static final PocketSettingsHelper Companion = new PocketSettingsHelper(null);

    private PocketSettingsHolder() {
    }
}
