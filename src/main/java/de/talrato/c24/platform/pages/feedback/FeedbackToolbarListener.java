/*
 * Handles toolbar events on the feedback screen. Back and close take the same path: first hide the
 * keyboard, then ask the view model's navigation delegate to pop to the previous back-stack entry.
 * A NavigateBackAction built from the view model is passed as the fallback. Info and search clicks
 * are ignored.
 */
package de.talrato.c24.platform.pages.feedback;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.platform.pages.feedback.viewmodel.FeedbackViewModel;
import de.talrato.c24.platform.pages.feedback.viewmodel.NavigateBackAction;

public final class FeedbackToolbarListener implements C24ToolbarView.ToolbarListener {
    public final FeedbackFragment fragment;

    public FeedbackToolbarListener(FeedbackFragment feedbackFragment) {
        this.fragment = feedbackFragment;
    }

    @Override
    public final void onBackClicked() {
        onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        FeedbackFragment feedbackFragment = this.fragment;
        feedbackFragment.closeKeyboard();
        FeedbackViewModel viewModel = feedbackFragment.getViewModel();
        NavigateBackAction navigateBackAction = new NavigateBackAction(viewModel);
        // The action is only the alternative handed to popBackStackToPreviousEntryOrElse; whether
        // it runs is decided by the delegate.
        viewModel.getNavigationDelegate().popBackStackToPreviousEntryOrElse(navigateBackAction);
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onSearchClicked() {
    }
}
