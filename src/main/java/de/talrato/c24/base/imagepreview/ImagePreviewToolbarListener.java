/*
 * Handles toolbar clicks on the image preview screen. Back and close both pop the back stack of
 * the fragment's navigation delegate through NavigationUtils2. Info and search clicks do nothing.
 */
package de.talrato.c24.base.imagepreview;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class ImagePreviewToolbarListener implements C24ToolbarView.ToolbarListener {

    public final ImagePreviewFragment fragment;

    public ImagePreviewToolbarListener(ImagePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onBackClicked() {
        // Back delegates to close, so both buttons leave the screen by the same back stack pop.
        onCloseClicked();
    }

    @Override public void onCloseClicked() {
        // All arguments except the navigation delegate are fixed here: null, false, null, null and
        // 15.
        NavigationUtils2.popBackStackTo(fragment.getNavigationDelegate(), null, false, null, null, 15);
    }

    @Override public void onInfoCLicked() {
        /* Not implemented */
    }

    @Override public void onSearchClicked() {
        /* Not implemented */
    }
}
