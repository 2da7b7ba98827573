/*
 * Forwards toolbar events from the toolbar view to the phone number verification fragment it
 * holds. Back closes the keyboard and then pops the back stack. Close runs the fragment's
 * back-pressed callback if one is set. Search and info do nothing.
 */
package de.talrato.c24.security.pages.unpairedpinreset.phonenumberverification;

import androidx.activity.OnBackPressedCallback;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class ToolbarEventListener implements C24ToolbarView.ToolbarListener {
    public final UnpairedPinResetPhoneNumberVerificationFragment fragment;

    public ToolbarEventListener(UnpairedPinResetPhoneNumberVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSearchClicked() {

    }

    @Override
    public final void onInfoCLicked() {

    }

    @Override
    public final void onBackClicked() {
        // The keyboard is closed before popping, while the fragment is still on the stack.
        fragment.closeKeyboard();
        fragment.popStackBack();
    }

    @Override
    public final void onCloseClicked() {
        final OnBackPressedCallback callback = fragment.getCallback();
        // When the fragment has no callback, close does nothing.
        if (callback != null) {
            callback.handleOnBackPressed();
        }
    }
}
