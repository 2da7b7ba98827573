package de.talrato.c24.account.pages.pockets.pocketCardAssignment;

import androidx.lifecycle.ViewModelKt;

import de.talrato.c24.account.pages.pockets.pocketCardAssignment.viewmodel.DelayedNavigation;
import de.talrato.c24.account.pages.pockets.pocketCardAssignment.viewmodel.PocketCardAssignmentViewModel;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;

/**
 * Toolbar callbacks for the card assignment screen. Back and close both launch DelayedNavigation;
 * info and search do nothing.
 */
public final class CardAssignmentToolbarListener implements C24ToolbarView.ToolbarListener {

    public final PocketCardAssignmentFragment fragment;

    public CardAssignmentToolbarListener(PocketCardAssignmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClicked() {
        // Back shares the close path, so both buttons act the same.
        this.onCloseClicked();
    }

    @Override
    public void onCloseClicked() {
        // The cast throws ClassCastException unless the view model is a
        // PocketCardAssignmentViewModel.
        PocketCardAssignmentViewModel value = (PocketCardAssignmentViewModel) fragment.viewModel.getValue();
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(value), null, null, new DelayedNavigation(0L, false, value, null), 3);
    }

    @Override
    public void onInfoCLicked() {
        // not configured
    }

    @Override
    public void onSearchClicked() {
        // not configured
    }
}
