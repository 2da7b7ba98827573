/*
 * Routes toolbar events from the card-to-account assignment screen. Back and close both launch a
 * ResetSelectionAfterDelay coroutine in the view model's scope, while search and info are ignored.
 */
package de.talrato.c24.account.pages.accountcardaccountassignment;

import androidx.lifecycle.ViewModelKt;

import de.talrato.c24.account.pages.accountcardaccountassignment.viewmodel.AccountCardAssignmentViewModel;
import de.talrato.c24.account.pages.accountcardaccountassignment.viewmodel.ResetSelectionAfterDelay;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;

public final class AccountCardAccountAssignmentToolbarListener implements C24ToolbarView.ToolbarListener {

    public final AccountCardAccountAssignmentFragment fragment;

    public AccountCardAccountAssignmentToolbarListener(AccountCardAccountAssignmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClicked() {
        // Back is handled exactly as close, so changing close also changes back.
        onCloseClicked();
    }

    @Override
    public void onCloseClicked() {
        // The view model is fetched on each click, so the fragment must still provide it when the
        // toolbar fires.
        AccountCardAssignmentViewModel viewModel = fragment.getViewModel();
        // launch in the view model's scope with default context and start
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                new ResetSelectionAfterDelay(0L, false, viewModel, null), 3);
    }

    @Override
    public void onSearchClicked() {
    }

    @Override
    public void onInfoCLicked() {
    }

}
