package de.talrato.c24.account.pages.accountcardassignment;

import androidx.lifecycle.ViewModelKt;

import de.talrato.c24.account.pages.accountcardassignment.viewmodel.CardAssignmentViewModel;
import de.talrato.c24.account.pages.accountcardassignment.viewmodel.DelayedRefreshLambda;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;

/**
 * Toolbar callbacks for the card assignment screen; back and close share one path, search and info
 * do nothing.
 */
public final class AccountCardAssignmentToolbarListener implements C24ToolbarView.ToolbarListener {

    public final AccountCardAssignmentFragment fragment;

    public AccountCardAssignmentToolbarListener(AccountCardAssignmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClicked() {
        // Back reuses close so both buttons start the same view model coroutine.
        onCloseClicked();
    }

    @Override
    public void onCloseClicked() {
        CardAssignmentViewModel viewModel = (CardAssignmentViewModel) fragment.viewModelDelegate.getValue();
        // launch in the view model's scope with default context and start
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                new DelayedRefreshLambda(0L, false, viewModel, null), 3);
    }

    @Override
    public void onSearchClicked() {
    }

    /**
     * Spelling matches the ToolbarListener method; renaming it only here breaks the override.
     */
    @Override
    public void onInfoCLicked() {
    }
}
