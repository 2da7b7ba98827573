/*
 * Toolbar listener for the phone number verification fragment that routes both back and close
 * clicks to the fragment's back-press callback and ignores search and info clicks. The callback is
 * fetched anew on every click, so the listener always uses whatever callback the fragment holds at
 * that moment.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification;

import androidx.activity.OnBackPressedCallback;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel;

public final class PhoneNumberVerificationToolbarListener implements C24ToolbarView.ToolbarListener {
    /**
     * Holds the fragment, not a view model; its getCallback supplies the back-press handling.
     */
    public final BasePhoneNumberVerificationFragment<PhoneNumberVerificationViewModel> viewModel;

    @Override
    public final void onSearchClicked() {
    }

    public PhoneNumberVerificationToolbarListener(BasePhoneNumberVerificationFragment<PhoneNumberVerificationViewModel> viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onBackClicked() {
        OnBackPressedCallback callback = this.viewModel.getCallback();
        // A null callback makes the click do nothing rather than throw.
        if (callback != null) {
            callback.handleOnBackPressed();
        }
    }

    @Override
    public final void onCloseClicked() {
        OnBackPressedCallback callback = this.viewModel.getCallback();
        if (callback != null) {
            callback.handleOnBackPressed();
        }
    }

    @Override
    public final void onInfoCLicked() {
    }
}
