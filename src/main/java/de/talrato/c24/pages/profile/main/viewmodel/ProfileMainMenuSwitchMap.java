/*
 * Builds a static table from ProfileMainMenuItem ordinals to case numbers 1 to 6, in the order
 * UserAccount, SsoAccount, Security, AboutApp, Logout, AppSettings. A menu item with no entry
 * here, or whose constant is missing, maps to 0, the default of a new int array.
 */
package de.talrato.c24.pages.profile.main.viewmodel;

import de.talrato.c24.pages.profile.main.enums.ProfileMainMenuItem;

public abstract class ProfileMainMenuSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$pages$profile$main$enums$ProfileMainMenuItem;

    static {
        int[] mapping = new int[ProfileMainMenuItem.values().length];
        // Each try holds one assignment, so one failing lookup does not stop the rest.
        try {
            mapping[ProfileMainMenuItem.UserAccount.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileMainMenuItem.SsoAccount.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileMainMenuItem.Security.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileMainMenuItem.AboutApp.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileMainMenuItem.Logout.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileMainMenuItem.AppSettings.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$pages$profile$main$enums$ProfileMainMenuItem = mapping;
    }
}
