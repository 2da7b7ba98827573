/*
 * Forwards the toolbar's back tap from a video identification fragment to its view model, which
 * navigates back with the fragment's navigation delegate; close, info and search taps do nothing.
 */
package de.talrato.c24.security.pages.videoident;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class VideoIdentToolbarListener implements C24ToolbarView.ToolbarListener {
    public final VideoIdentFragment fragment;

    public VideoIdentToolbarListener(VideoIdentFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClicked() {
        // The view model is cast to VideoIdentBaseViewModel, so any other view model type throws
        // ClassCastException here.
        VideoIdentFragment fragment = this.fragment;
        ((VideoIdentBaseViewModel) fragment.getViewModel()).navigateBack(fragment.getNavigationDelegate());
    }

    @Override
    public final void onCloseClicked() {
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onSearchClicked() {
    }
}
