/*
 * Routes toolbar clicks on an OverdraftSettingsTerminateFragment to its view model's navigator.
 * Back and close share one path: pop to the previous back-stack entry, with a
 * NavigateBackOnCloseAction built on the same view model as the fallback. Info and search clicks
 * do nothing.
 */
package de.talrato.c24.account.pages.overdraftSettings;

import de.talrato.c24.account.pages.overdraftSettings.viewmodel.NavigateBackOnCloseAction;
import de.talrato.c24.account.pages.overdraftSettings.viewmodel.OverdraftSettingsTerminateViewModel;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class OverdraftSettingsToolbarListener implements C24ToolbarView.ToolbarListener {

    public final OverdraftSettingsTerminateFragment fragment;

    public OverdraftSettingsToolbarListener(OverdraftSettingsTerminateFragment fragment) {
        this.fragment = fragment;
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onBackClicked() {
        // Back is handled exactly like close.
        onCloseClicked();
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onCloseClicked() {
        // The view model is fetched from the fragment at click time, not cached when this listener
        // is built.
        OverdraftSettingsTerminateViewModel viewModel = this.fragment.getViewModel();
        NavigateBackOnCloseAction action = new NavigateBackOnCloseAction(viewModel);
        // The action is passed as the fallback argument of popBackStackToPreviousEntryOrElse.
        viewModel.navigator.popBackStackToPreviousEntryOrElse(action);
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onInfoCLicked() {
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onSearchClicked() {
    }
}
