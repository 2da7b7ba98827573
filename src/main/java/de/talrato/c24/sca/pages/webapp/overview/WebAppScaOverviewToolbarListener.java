/*
 * Routes toolbar callbacks for WebAppScaOverviewFragment. Close and back both end in the
 * fragment's view model onCloseClicked, while search and info clicks do nothing.
 */
package de.talrato.c24.sca.pages.webapp.overview;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.sca.pages.webapp.overview.viewmodel.ScaWebAppOverviewViewModel;

public final class WebAppScaOverviewToolbarListener implements C24ToolbarView.ToolbarListener
{
    public final WebAppScaOverviewFragment fragment;

    public WebAppScaOverviewToolbarListener(WebAppScaOverviewFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onCloseClicked() {
        // The view model is looked up on each click, so it is read from the fragment when the
        // event fires, not when the listener is built.
        this.fragment.getViewModel().onCloseClicked();
    }

    @Override
    public final void onSearchClicked() {
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onBackClicked() {
        // Back goes through onCloseClicked, so both buttons share one exit path.
        onCloseClicked();
    }
}
