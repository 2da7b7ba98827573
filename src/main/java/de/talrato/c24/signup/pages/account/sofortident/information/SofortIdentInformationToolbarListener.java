/*
 * Handles toolbar clicks on the information screen. Close and back share one path: it reads the
 * fragment's view model and, depending on its go-back-to-progress flag, either navigates to the
 * account progress screen or pops the back stack. Search and info clicks do nothing.
 */
package de.talrato.c24.signup.pages.account.sofortident.information;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.signup.pages.account.sofortident.information.viewmodel.SofortIdentInformationViewModel;

public final class SofortIdentInformationToolbarListener implements C24ToolbarView.ToolbarListener {

    public final AccountSofortIdentInformationFragment fragment;

    public SofortIdentInformationToolbarListener(AccountSofortIdentInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSearchClicked() {
        // do nothing
    }

    @Override
    public void onInfoCLicked() {
        // do nothing
    }

    @Override
    public void onCloseClicked() {
        SofortIdentInformationViewModel viewModel = fragment.getViewModel();
        // When the flag is true, the back stack is not popped at all; the progress navigation is
        // used instead.
        if (viewModel.getGoBackToProgressScreen()) {
            viewModel.getNavigationDelegate().navigateToAccountProgress();
        } else {
            NavigationUtils2.popBackStackTo(
                    viewModel.getNavigationDelegate(),
                    null,
                    false,
                    null,
                    null,
                    15
            );
        }
    }

    @Override
    public void onBackClicked() {
        // Back runs the same flag check as close.
        onCloseClicked();
    }
}
