package de.talrato.c24.account.pages.pockets.pocketCardAssignment;

import de.talrato.c24.account.pages.pockets.pocketCardAssignment.viewmodel.PocketCardAssignmentCloseKt;
import de.talrato.c24.account.pages.pockets.pocketCardAssignment.viewmodel.PocketCardAssignmentViewModel;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * Toolbar callbacks for the card assignment screen. Back and close both run closeCardAssignment;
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
        PocketCardAssignmentViewModel value = fragment.getViewModel();
        PocketCardAssignmentCloseKt.closeCardAssignment(value);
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
