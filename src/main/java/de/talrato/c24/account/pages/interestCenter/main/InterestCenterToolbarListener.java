/*
 * Handles toolbar events for the interest center screen. Back and close both leave the screen
 * through the fragment's view model, while info and search do nothing.
 */
package de.talrato.c24.account.pages.interestCenter.main;

import de.talrato.c24.account.pages.interestCenter.main.viewModel.InterestCenterViewModel;
import de.talrato.c24.account.pages.interestCenter.main.viewModel.NavigateBackAction;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class InterestCenterToolbarListener implements C24ToolbarView.ToolbarListener {

    public final InterestCenterFragment fragment;

    public InterestCenterToolbarListener(InterestCenterFragment interestCenterFragment) {
        this.fragment = interestCenterFragment;
    }

    @Override
    public final void onBackClicked() {

        // Back goes through close, so both buttons take the same navigation path.
        onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {

        // The view model is read each time a button is pressed, not stored when the listener is
        // built.
        InterestCenterViewModel viewModel = fragment.getViewModel();
        NavigateBackAction action = new NavigateBackAction(viewModel);
        // Passes a NavigateBackAction built from the same view model to the delegate, together
        // with the request to pop back to the previous entry.
        viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse(action);
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onSearchClicked() {
    }
}
