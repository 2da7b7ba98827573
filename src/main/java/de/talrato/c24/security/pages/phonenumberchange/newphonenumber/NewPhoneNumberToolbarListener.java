/*
 * Turns toolbar clicks into back navigation for the fragment it holds. Back and close both run the
 * fragment's back-press callback, while search and info do nothing.
 */
package de.talrato.c24.security.pages.phonenumberchange.newphonenumber;

import androidx.activity.OnBackPressedCallback;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class NewPhoneNumberToolbarListener implements C24ToolbarView.ToolbarListener {
    public final PhoneNumberChangeNewPhoneNumberFragment fragment;

    public NewPhoneNumberToolbarListener(final PhoneNumberChangeNewPhoneNumberFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onBackClicked() {
        // Delegates to close, so both buttons always behave the same and a change to close affects
        // back too.
        onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        // Calls handleOnBackPressed directly rather than through a dispatcher, so the callback
        // runs whether or not it is enabled. When getCallback returns null, the click does
        // nothing.
        OnBackPressedCallback callback = fragment.getCallback();
        if (callback != null) {
            callback.handleOnBackPressed();
        }
    }

    @Override
    public final void onSearchClicked() {
        // No search so no-op
    }

    @Override
    public final void onInfoCLicked() {
        // No info so no-op
    }
}
