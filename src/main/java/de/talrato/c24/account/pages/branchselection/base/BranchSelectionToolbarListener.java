/*
 * Routes toolbar presses to the branch-selection fragment it was built with. Back pops the
 * fragment's stack, close goes through the host activity's back handling, and info and search do
 * nothing.
 */
package de.talrato.c24.account.pages.branchselection.base;

import de.talrato.c24.account.pages.branchselection.base.viewmodel.BranchSelectionViewModel;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class BranchSelectionToolbarListener implements C24ToolbarView.ToolbarListener {

    public final BranchSelectionFragment fragment;

    public BranchSelectionToolbarListener(BranchSelectionFragment<?> branchSelectionFragment) {
        this.fragment = branchSelectionFragment;
    }

    @Override
    public final void onBackClicked() {
        this.fragment.popStackBack();
    }

    @Override
    public final void onCloseClicked() {
        // requireActivity throws IllegalStateException if the fragment is not attached when close
        // is pressed.
        this.fragment.requireActivity().onBackPressed();
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onSearchClicked() {
    }
}
