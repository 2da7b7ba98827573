/*
 * Toolbar callbacks for the overdraft scoring loading fragment. Back and close both end in the
 * view model's onBackPressed, and search and info do nothing.
 */
package de.talrato.c24.account.pages.individualOverdraft.loading;

import de.talrato.c24.account.pages.individualOverdraft.loading.viewModel.IndividualOverdraftLoadingViewModel;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class OverdraftLoadingToolbarListener implements C24ToolbarView.ToolbarListener {

    public final IndividualOverdraftScoringLoadingFragment fragment;

    public OverdraftLoadingToolbarListener(IndividualOverdraftScoringLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClicked() {
        // Back routes through onCloseClicked, so both buttons share one exit path, and a change
        // there covers both.
        onCloseClicked();
    }

    @Override
    public void onCloseClicked() {
        IndividualOverdraftLoadingViewModel individualOverdraftLoadingViewModel =
                fragment.getViewModel();
        individualOverdraftLoadingViewModel.onBackPressed();
    }

    @Override
    public void onSearchClicked() {
    }

    @Override
    public void onInfoCLicked() {
    }
}
