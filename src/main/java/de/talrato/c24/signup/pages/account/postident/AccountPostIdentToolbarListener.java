/*
 * Handles toolbar events for the post-identification page, where only back has behavior. Back
 * checks the fragment's view model and either navigates to account progress or pops the back stack
 * through the navigation delegate. Close, info and search are no-ops.
 */
package de.talrato.c24.signup.pages.account.postident;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.signup.pages.account.postident.viewmodel.PostIdentViewModel;

public final class AccountPostIdentToolbarListener implements C24ToolbarView.ToolbarListener {
    public final AccountPostIdentFragment fragment;

    public AccountPostIdentToolbarListener(AccountPostIdentFragment accountPostIdentFragment) {
        this.fragment = accountPostIdentFragment;
    }


    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onBackClicked() {
        PostIdentViewModel postIdentViewModel = this.fragment.getViewModel();
        // When the flow was started from a coupon, back does not pop the stack; it navigates to
        // account progress instead.
        if (postIdentViewModel.getStartedFromCoupon()) {
            this.fragment.getNavigationDelegate().navigateToAccountProgress();
        } else {
            // Mask 15 (binary 1111) marks all four arguments after the delegate as defaulted, so
            // popBackStackTo applies its own declared defaults for them.
            NavigationUtils2.popBackStackTo$default(this.fragment.getNavigationDelegate(), null, false, null, null, 15);
        }
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onCloseClicked() {

    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onInfoCLicked() {

    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onSearchClicked() {

    }

}
