/*
 * Toolbar listener for the password reset new password fragment: back and close both hide the
 * keyboard and pop the navigation back stack, while info and search clicks are ignored.
 */
package de.talrato.c24.security.pages.passwordreset.newpassword;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class PasswordResetNewPasswordToolbarListener implements C24ToolbarView.ToolbarListener {
    public final PasswordResetNewPasswordFragment fragment;

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onSearchClicked() {
    }

    public PasswordResetNewPasswordToolbarListener(PasswordResetNewPasswordFragment passwordResetNewPasswordFragment) {
        this.fragment = passwordResetNewPasswordFragment;
    }

    @Override
    public final void onBackClicked() {
        // Back reuses onCloseClicked so both buttons share one exit path.
        onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        this.fragment.closeKeyboard();
        // The $default variant with mask 15 (binary 1111) makes the four arguments after the
        // delegate take their Kotlin defaults, so the null, false, null, null passed here are
        // ignored.
        NavigationUtils2.popBackStackTo$default(this.fragment.getNavigationDelegate(), null, false, null, null, 15);
    }
}
