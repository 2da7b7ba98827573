/*
 * Handles toolbar clicks for InvestmentSofortIdentIbanFragment through its view model. Back emits
 * a back navigation on navigationEvents, and close navigates up to the relegi summary destination.
 * Info and search clicks do nothing.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.iban;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.documentcenter.composables.filters.FiltersKt;

public final class IbanToolbarListener implements C24ToolbarView.ToolbarListener {

    public final InvestmentSofortIdentIbanFragment fragment;

    public IbanToolbarListener(InvestmentSofortIdentIbanFragment investmentSofortIdentIbanFragment) {
        this.fragment = investmentSofortIdentIbanFragment;
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onBackClicked() {
        FiltersKt.sendBackNavigation(this.fragment.getViewModel().navigationEvents, null, null, null, 15);
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onCloseClicked() {
        InvestmentSofortIdentIbanFragment fragment = this.fragment;
        // Hands the view model the fragment's navigation delegate, with the summary fragment id as
        // the destination to return to.
        fragment.getViewModel().navigateUpTo(fragment.getNavigationDelegate(), R.id.investmentOfferingRelegiSummaryFragment);
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onInfoCLicked() {
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onSearchClicked() {
    }
}
