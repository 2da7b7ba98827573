package de.talrato.c24.security.pages.generic.phonenumberinput;

import androidx.activity.OnBackPressedCallback;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.security.pages.generic.phonenumberinput.viewmodel.PhoneNumberInputViewModel;

/**
 * Handles toolbar buttons on the phone-number input screen. Back and close do the same thing: they
 * run the fragment's back-pressed callback, if it has one, and then close the keyboard. The info
 * and search buttons do nothing.
 */
public final class PhoneNumberToolbarListener implements C24ToolbarView.ToolbarListener {
    public final PhoneNumberInputFragment page;

    public PhoneNumberToolbarListener(PhoneNumberInputFragment phoneNumberInputFragment) {
        this.page = phoneNumberInputFragment;
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public void onBackClicked() {
        // Back delegates to close, so both buttons share one path.
        onCloseClicked();
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public void onCloseClicked() {
        PhoneNumberInputFragment phoneNumberInputFragment = this.page;
        OnBackPressedCallback callback = phoneNumberInputFragment.getCallback();
        // The callback may be absent. In that case only the keyboard is closed.
        if (callback != null) {
            callback.handleOnBackPressed();
        }
        phoneNumberInputFragment.closeKeyboard();
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public void onInfoCLicked() {
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public void onSearchClicked() {
    }
}
