package de.talrato.c24.security.pages.generic.passwordinput;

import androidx.activity.OnBackPressedCallback;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.security.pages.generic.passwordinput.viewmodel.PasswordInputViewModel;

/**
 * Handles toolbar buttons on the password input screen. Back closes the keyboard and then pops the
 * fragment's back stack. Close runs the fragment's back-pressed callback, if it has one, and hides
 * the keyboard through the keyboard manager. The info and search buttons do nothing.
 */
public final class PasswordInputToolbarListener implements C24ToolbarView.ToolbarListener {
    public final PasswordInputFragment page;

    public PasswordInputToolbarListener(PasswordInputFragment<PasswordInputViewModel> passwordInputFragment) {
        this.page = passwordInputFragment;
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public void onBackClicked() {
        PasswordInputFragment passwordInputFragment = this.page;
        // The keyboard is closed before the back stack is popped.
        passwordInputFragment.closeKeyboard();
        passwordInputFragment.popStackBack();
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public void onCloseClicked() {
        PasswordInputFragment passwordInputFragment = this.page;
        // Close does not pop the stack itself. Any navigation comes from the callback.
        OnBackPressedCallback callback = passwordInputFragment.getCallback();
        if (callback != null) {
            callback.handleOnBackPressed();
        }
        // requireActivity throws if the fragment is not attached to an activity.
        passwordInputFragment.getKeyboardManager().hideKeyboard(passwordInputFragment, passwordInputFragment.requireActivity());
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public void onInfoCLicked() {
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public void onSearchClicked() {
    }
}
