package de.talrato.c24.investmentoffering.pages.search;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * Only back does anything; close, info and search clicks are ignored on this screen.
 */
public final class InvestmentOfferingSearchToolbarListener implements C24ToolbarView.ToolbarListener {
    public final InvestmentOfferingSearchFragment fragment;

    public InvestmentOfferingSearchToolbarListener(InvestmentOfferingSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClicked() {
        // 15: all optional arguments take their defaults
        NavigationUtils2.navigateUp(this.fragment.getViewModel().navigator, null, false, null, null, 15);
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
