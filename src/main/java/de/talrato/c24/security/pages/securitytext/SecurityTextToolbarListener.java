/*
 * Handles toolbar clicks for a security text fragment: back and close both pop the fragment's back
 * stack and then close the keyboard, while info and search do nothing.
 */
package de.talrato.c24.security.pages.securitytext;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.security.pages.securitytext.viewmodel.SecurityTextViewModel;

public final class SecurityTextToolbarListener implements C24ToolbarView.ToolbarListener {
    /**
     * Every back or close click dereferences this, so it must not be null.
     */
    public final SecurityTextFragment<SecurityTextViewModel> navigator;

    public SecurityTextToolbarListener(SecurityTextFragment<SecurityTextViewModel> navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onBackClicked() {
        onCloseClicked();
    }

    @Override
    public void onCloseClicked() {
        navigator.popStackBack();
        navigator.closeKeyboard();
    }

    @Override
    public void onInfoCLicked() {
    }

    @Override
    public void onSearchClicked() {
    }
}
