/*
 * Handles toolbar callbacks for the phone number verification page. Back and close both run the
 * fragment's back-press callback, if it has one, and then hide the keyboard. Info and search
 * clicks do nothing.
 */
package de.talrato.c24.signup.pages.signup.phonenumberverification;

import androidx.activity.OnBackPressedCallback;

import de.talrato.c24.base.pages.BasePageFragment;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class PhoneNumberVerificationToolbarListener implements C24ToolbarView.ToolbarListener {
    /**
     * The page whose back callback and keyboard this listener drives; it is read on every click.
     */
    public final SignUpPhoneNumberVerificationFragment fragment;

    public PhoneNumberVerificationToolbarListener(SignUpPhoneNumberVerificationFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onBackClicked() {
        this.onCloseClicked();
    }

    @Override
    public void onCloseClicked() {
        BasePageFragment page = this.fragment;
        OnBackPressedCallback callback = page.getCallback();
        // With no callback present, no back navigation happens, but the keyboard is still closed.
        if (callback != null) {
            callback.handleOnBackPressed();
        }
        page.closeKeyboard();
    }

    @Override
    public void onInfoCLicked() {
    }

    @Override
    public void onSearchClicked() {
    }
}
