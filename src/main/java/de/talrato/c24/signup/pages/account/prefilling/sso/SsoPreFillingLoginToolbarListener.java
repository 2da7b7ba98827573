/*
 * Routes toolbar events to SsoPreFillingLoginFragment. Back and close behave the same way: they
 * pop the fragment's back stack, then close the keyboard. Info and search taps do nothing.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class SsoPreFillingLoginToolbarListener implements C24ToolbarView.ToolbarListener {
    /**
     * Set once in the constructor; every toolbar action that does anything acts on this fragment.
     */
    public final SsoPreFillingLoginFragment fragment;

    public SsoPreFillingLoginToolbarListener(SsoPreFillingLoginFragment ssoPreFillingLoginFragment) {
        this.fragment = ssoPreFillingLoginFragment;
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onBackClicked() {
        // Back delegates to close, so any change to close also changes back.
        onCloseClicked();
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onCloseClicked() {
        // The stack is popped first and the keyboard closed second; both calls go to the same
        // fragment.
        this.fragment.popStackBack();
        this.fragment.closeKeyboard();
    }

    /**
     * Info and search are part of the listener interface but have no effect on this screen.
     */
    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onInfoCLicked() {
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onSearchClicked() {
    }
}
