/*
 * Declares the callbacks a profile menu raises: one per menu entry, a logout request and its
 * confirmation, and a refresh.
 */
package de.talrato.c24.pages.profile.main.viewmodel;

public interface ProfileMainMenuListener {
    void onAccountClicked();

    void onUserAccountClicked();

    void onSecurityClicked();

    void onAppSettingsClicked();

    void onAboutAppClicked();

    void onMessageCenterClicked();

    void onSsoAccountClicked();

    void onLogoutClicked();

    void onLogoutConfirmed();

    void onRefresh();
}
