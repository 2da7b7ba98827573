/*
 * Handles the toolbar of the card account assignment screen. Back and close both launch an
 * AssignmentDelayedSuccess task for the fragment's view model, while info and search do nothing.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment;

import androidx.lifecycle.ViewModelKt;

import de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment.viewmodel.AssignmentDelayedSuccess;
import de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment.viewmodel.PocketCardAccountAssignmentViewModel;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;

public final class AccountAssignmentToolbarListener implements C24ToolbarView.ToolbarListener {

    public final PocketCardAccountAssignmentFragment fragment;

    public AccountAssignmentToolbarListener(PocketCardAccountAssignmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClicked() {
        // Back goes through onCloseClicked so that both buttons share one exit path.
        this.onCloseClicked();
    }

    @Override
    public void onCloseClicked() {
        PocketCardAccountAssignmentViewModel value =
                fragment.getViewModel();
        // The view model is fetched from the fragment on each click rather than held. The same
        // instance supplies both the coroutine scope and the task's target, with 0L and false as
        // the task's first two arguments.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(value), null, null,
                new AssignmentDelayedSuccess(0L, false, value, null), 3);
    }

    @Override
    public void onInfoCLicked() {
        // Info not configured
    }

    @Override
    public void onSearchClicked() {
        // Search not configured
    }
}
