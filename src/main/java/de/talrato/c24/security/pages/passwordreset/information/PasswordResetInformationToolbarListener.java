/*
 * Toolbar listener for the password reset information fragment: back and close both leave the
 * screen through one path, while info and search clicks do nothing.
 */
package de.talrato.c24.security.pages.passwordreset.information;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class PasswordResetInformationToolbarListener implements C24ToolbarView.ToolbarListener {
    public final PasswordResetInformationFragment fragment;

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onSearchClicked() {
    }

    public PasswordResetInformationToolbarListener(PasswordResetInformationFragment passwordResetInformationFragment) {
        this.fragment = passwordResetInformationFragment;
    }

    @Override
    public final void onBackClicked() {
        // Back reuses onCloseClicked so both buttons always leave the same way.
        onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        // The flag is cleared before popStackBack, and the keyboard is closed explicitly after the
        // pop; keep this order when changing the exit path.
        this.fragment.setCloseKeyboardOnDestroy(false);
        this.fragment.popStackBack();
        this.fragment.closeKeyboard();
    }
}
