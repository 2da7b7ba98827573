/*
 * Toolbar callbacks for the resident permit info fragment. Back is handed to the view model's
 * goBack together with the fragment's navigation delegate, close pops back to the relegi summary
 * destination through a shared navigation helper, and info and search do nothing.
 */
package de.talrato.c24.investmentoffering.pages.residentPermitLegi.first;

import de.c24.bankapp.R;
import de.talrato.c24.base.navigation.NavigationUtils2Kt;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.investmentoffering.pages.residentPermitLegi.first.viewModel.ResidentPermitInfoViewModel;

public final class ResidentPermitInfoToolbarListener implements C24ToolbarView.ToolbarListener {
    public final ResidentPermitInfoFragment fragment;

    public ResidentPermitInfoToolbarListener(ResidentPermitInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClicked() {
        ResidentPermitInfoFragment residentPermitInfoFragment = this.fragment;
        residentPermitInfoFragment.getViewModel()
                .goBack(residentPermitInfoFragment.getNavigationDelegate());
    }

    @Override
    public final void onCloseClicked() {
        ResidentPermitInfoFragment residentPermitInfoFragment = this.fragment;
        // Goes through the popBackStackToWith helper instead of calling the delegate directly, yet
        // targets the same relegi summary destination as the PostIdent close button.
        NavigationUtils2Kt.popBackStackToWith(residentPermitInfoFragment.getNavigationDelegate(),
                R.id.investmentOfferingRelegiSummaryFragment, false, null, () -> kotlin.Unit.INSTANCE);
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onSearchClicked() {
    }
}
