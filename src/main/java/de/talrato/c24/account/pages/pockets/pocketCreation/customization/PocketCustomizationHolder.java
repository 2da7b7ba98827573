/*
 * Uninstantiable holder publishing one shared ActionsHolder instance, created once at class load.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization;

public final class PocketCustomizationHolder {

    private PocketCustomizationHolder() {
    }

    public static final ActionsHolder companion = new ActionsHolder(null);

}
