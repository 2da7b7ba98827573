/*
 * Routes toolbar clicks for the phone-number verification screen: close and back both run the
 * fragment's back-pressed callback, while info and search do nothing.
 */
package de.talrato.c24.pages.pairing.phonenumberverification;

import androidx.activity.OnBackPressedCallback;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class PhoneNumberVerificationToolbarListener implements C24ToolbarView.ToolbarListener {

    public final PairingPhoneNumberVerificationFragment fragment;

    public PhoneNumberVerificationToolbarListener(PairingPhoneNumberVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onCloseClicked() {
        // The fragment may return no callback, and then a close or back click is simply ignored.
        OnBackPressedCallback callback = fragment.getCallback();
        if (callback != null) {
            callback.handleOnBackPressed();
        }
    }

    @Override
    public final void onSearchClicked() {
    }

    @Override
    public final void onBackClicked() {
        onCloseClicked();
    }
}
