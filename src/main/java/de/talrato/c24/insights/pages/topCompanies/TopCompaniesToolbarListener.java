/*
 * Toolbar listener for the top companies screen. It ignores info and search taps and treats back
 * the same as close: both pop the navigation back stack through the navigation delegate of the
 * fragment's view model.
 */
package de.talrato.c24.insights.pages.topCompanies;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class TopCompaniesToolbarListener implements C24ToolbarView.ToolbarListener {
    public final TopCompaniesFragment fragment;

    @Override
    public void onInfoCLicked() {
    }

    @Override
    public void onSearchClicked() {
    }

    public TopCompaniesToolbarListener(TopCompaniesFragment topCompaniesFragment) {
        this.fragment = topCompaniesFragment;
    }

    @Override
    public void onBackClicked() {
        // Routes back through close, so both buttons share one navigation path.
        onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        NavigationUtils2.popBackStackTo(this.fragment.getViewModel().getNavigationDelegate(), null, false, null, null, 15);
    }
}
