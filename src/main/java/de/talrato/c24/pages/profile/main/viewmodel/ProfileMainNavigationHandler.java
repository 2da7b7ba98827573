/*
 * Declares handlers for the main profile screen's events: menu item clicks, settings, errors,
 * retry, dialog dismissal and back.
 */
package de.talrato.c24.pages.profile.main.viewmodel;

import de.talrato.c24.pages.profile.main.enums.ProfileMainMenuItem;

public interface ProfileMainNavigationHandler {
    void onOpenSettings2();

    void onShowError();

    void onRetryClicked();

    void onMenuItemClicked(ProfileMainMenuItem profileMainMenuItem);

    void onDismissDialog();

    void onBackClicked();
}
