/*
 * Maps toolbar clicks for InvestmentSofortIdentInformationFragment onto back-stack pops through
 * the view model's navigation delegate. Back pops without naming a destination, and close pops to
 * the relegi summary destination. Info and search clicks are ignored.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.info;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class InfoToolbarListener implements C24ToolbarView.ToolbarListener {

    public final InvestmentSofortIdentInformationFragment fragment;

    public InfoToolbarListener(InvestmentSofortIdentInformationFragment investmentSofortIdentInformationFragment) {
        this.fragment = investmentSofortIdentInformationFragment;
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onBackClicked() {
        InvestmentSofortIdentInformationFragment fragment = this.fragment;
        // Passes no destination id and true, whereas the close action names the summary id and
        // passes false.
        fragment.getViewModel().getNavigationDelegate().popBackStack(null, true, null, null);
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onCloseClicked() {
        InvestmentSofortIdentInformationFragment fragment = this.fragment;
        // Unlike the IBAN screen's listener, this pops the back stack directly instead of calling
        // navigateUpTo on the view model.
        fragment.getViewModel().getNavigationDelegate()
                .popBackStack(R.id.investmentOfferingRelegiSummaryFragment, false, null, null);
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onInfoCLicked() {
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onSearchClicked() {
    }
}
