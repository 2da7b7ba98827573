/*
 * Toolbar callbacks for the investment offering search fragment: only back acts, popping one
 * screen through the view model's navigation delegate, while close, info and search are left
 * empty.
 */
package de.talrato.c24.investmentoffering.pages.search;

import kotlin.Unit;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class InvestmentOfferingSearchToolbarListener implements C24ToolbarView.ToolbarListener {
    public final InvestmentOfferingSearchFragment fragment;

    public InvestmentOfferingSearchToolbarListener(InvestmentOfferingSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClicked() {
        // One screen back, without a result or fallback navigation.
        this.fragment.getViewModel().getNavigationDelegate().popBackStack(null, false, null, () -> Unit.INSTANCE);
    }

    /**
     * Empty, so tapping close on this screen has no effect.
     */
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
