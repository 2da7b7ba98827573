/*
 * Uninstantiable holder exposing one shared PocketIconSelectionFragmentDirections instance,
 * created when the class loads.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.iconselection;

public final class IconSelectionHolder {

    private IconSelectionHolder() {
    }

    public static final PocketIconSelectionFragmentDirections companion = new PocketIconSelectionFragmentDirections(null);

}
