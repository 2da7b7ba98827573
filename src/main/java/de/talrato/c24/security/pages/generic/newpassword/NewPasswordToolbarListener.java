/*
 * Handles toolbar buttons on the new-password screen. Back and close do the same thing: they run
 * the fragment's back-pressed callback, if it has one, and then close the keyboard. The info and
 * search buttons do nothing.
 */
package de.talrato.c24.security.pages.generic.newpassword;

import androidx.activity.OnBackPressedCallback;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.security.pages.generic.newpassword.viewmodel.NewPasswordViewModel;

public final class NewPasswordToolbarListener implements C24ToolbarView.ToolbarListener {
    public final NewPasswordFragment page;

    public NewPasswordToolbarListener(NewPasswordFragment<? extends NewPasswordViewModel> newPasswordFragment) {
        this.page = newPasswordFragment;
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public void onBackClicked() {
        // Back reuses close, so the two buttons cannot behave differently.
        onCloseClicked();
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public void onCloseClicked() {
        NewPasswordFragment newPasswordFragment = this.page;
        OnBackPressedCallback callback = newPasswordFragment.getCallback();
        // Without a callback, pressing the button only closes the keyboard.
        if (callback != null) {
            callback.handleOnBackPressed();
        }
        newPasswordFragment.closeKeyboard();
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public void onInfoCLicked() {
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public void onSearchClicked() {
    }
}
