/*
 * Handles toolbar taps for the savings target change fragment. Back and close both hide the soft
 * keyboard first and then act through the fragment's view model. Back pops the navigation stack.
 * Close records a tracking event and opens the savings target delete bottom sheet for the selected
 * pocket. Info and search taps do nothing. The view model is fetched from the fragment on every
 * tap instead of being cached. The listener must therefore run only while the fragment is
 * attached, because requireActivity throws otherwise.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetChange;

import de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetChange.viewModel.PocketSavingsTargetChangeViewModel;
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.FormatUtilsKt;
import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.base.pockets.data.PocketCustomizationData;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class PocketSavingsTargetChangeToolbarListener implements C24ToolbarView.ToolbarListener {
    public final PocketSavingsTargetChangeFragment fragment;

    public PocketSavingsTargetChangeToolbarListener(PocketSavingsTargetChangeFragment pocketSavingsTargetChangeFragment) {
        this.fragment = pocketSavingsTargetChangeFragment;
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onBackClicked() {
        PocketSavingsTargetChangeFragment pocketSavingsTargetChangeFragment = this.fragment;
        pocketSavingsTargetChangeFragment.getKeyboardManager().hideKeyboard(pocketSavingsTargetChangeFragment, pocketSavingsTargetChangeFragment.requireActivity());
        NavigationUtils2.popBackStackTo(pocketSavingsTargetChangeFragment.getViewModel().getNavigationDelegate(), null, false, null, null, 15);
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onCloseClicked() {
        PocketSavingsTargetChangeFragment pocketSavingsTargetChangeFragment = this.fragment;
        pocketSavingsTargetChangeFragment.getKeyboardManager().hideKeyboard(pocketSavingsTargetChangeFragment, pocketSavingsTargetChangeFragment.requireActivity());
        PocketSavingsTargetChangeViewModel pocketSavingsTargetChangeViewModel = pocketSavingsTargetChangeFragment.getViewModel();
        // The event is recorded before the selection check, so a tap is counted even when no sheet
        // opens.
        FormatUtilsKt.trackMatomoEvent(pocketSavingsTargetChangeViewModel.getTracker(), "pocketSavingsTargetChange", "click", "pocketSavingsTargetDelete");
        PocketCustomizationData pocketCustomizationData = pocketSavingsTargetChangeViewModel.getSelectedPocket();
        // With no selected pocket, close does nothing beyond hiding the keyboard and tracking the
        // tap.
        if (pocketCustomizationData != null) {
            pocketSavingsTargetChangeViewModel.getAccountNavigationDelegate().navigateToSavingsTargetDeleteBottomSheet(pocketCustomizationData);
        }
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onInfoCLicked() {
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onSearchClicked() {
    }
}
