/*
 * Routes toolbar clicks from a ChattyWebViewFragment into navigation. Back and close both pop the
 * back stack through the navigator of the fragment's view model, and info and search clicks do
 * nothing.
 */
package de.talrato.c24.helpcenter.page.chatty;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class ChattyToolbarListener implements C24ToolbarView.ToolbarListener {
    public final ChattyWebViewFragment fragment;

    public ChattyToolbarListener(ChattyWebViewFragment chattyWebViewFragment) {
        this.fragment = chattyWebViewFragment;
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onBackClicked() {
        // Back is handled exactly like close, so both buttons leave the screen the same way.
        onCloseClicked();
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onCloseClicked() {
        ChattyWebViewFragment chattyWebViewFragment = this.fragment;
        // The navigator is read from the fragment's view model at click time, so that view model
        // must be reachable whenever the toolbar fires.
        NavigationUtils2.popBackStackTo$default(chattyWebViewFragment.getViewModel().navigator, null, false, null, null, 15);
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onInfoCLicked() {
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onSearchClicked() {
    }
}
