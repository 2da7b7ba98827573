/*
 * Stateless singleton: the constructor is private, so INSTANCE is the only object of this class
 * that can exist.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.adapter;

public final class PocketSettingsAdapterDefaults {

    public static final PocketSettingsAdapterDefaults INSTANCE = new PocketSettingsAdapterDefaults();

    private PocketSettingsAdapterDefaults() {
    }
}
