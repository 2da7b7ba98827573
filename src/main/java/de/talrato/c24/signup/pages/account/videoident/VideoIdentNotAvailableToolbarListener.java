/*
 * Handles toolbar clicks on the video ident unavailable screen. Close and back both ask the view
 * model to navigate back, while search and info do nothing.
 */
package de.talrato.c24.signup.pages.account.videoident;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class VideoIdentNotAvailableToolbarListener implements C24ToolbarView.ToolbarListener {

    public final AccountVideoIdentNotAvailableFragment fragment;

    public VideoIdentNotAvailableToolbarListener(AccountVideoIdentNotAvailableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSearchClicked() {
        // do nothing
    }

    @Override
    public void onInfoCLicked() {
        // do nothing
    }

    @Override
    public void onCloseClicked() {
        // The navigation delegate is taken from the fragment itself, not from the view model as in
        // the other toolbar listeners.
        fragment.getViewModel().navigateBack(fragment.getNavigationDelegate());
    }

    @Override
    public void onBackClicked() {
        onCloseClicked();
    }
}
