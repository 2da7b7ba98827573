/*
 * Turns toolbar taps on the rounding-up confirmation screen into view-model actions. Back pops the
 * navigation stack through the fragment's view model, close launches a cancel-dialog action in the
 * view model's coroutine scope, and info and search do nothing. The fragment is read on every tap,
 * so its view model must exist whenever the toolbar can fire.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation;

import androidx.lifecycle.ViewModelKt;

import org.jetbrains.annotations.NotNull;

import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation.viewModel.RoundingUpConfirmationViewModel;
import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation.viewModel.ShowCancelDialogAction;
import de.talrato.c24.base.navigation.NavigationUtils;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;

public final class RoundingUpRuleCreationConfirmationToolbarListener implements C24ToolbarView.ToolbarListener {

    @NotNull
    public final RoundingUpRuleCreationConfirmationFragment fragment;

    public RoundingUpRuleCreationConfirmationToolbarListener(
            @NotNull RoundingUpRuleCreationConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClicked() {
        // 15: all optional arguments keep their defaults
        NavigationUtils.popBackStackTo$default(this.fragment.getViewModel().getNavigationDelegate(), null,
                false, null, null, 15);
    }

    @Override
    public void onCloseClicked() {
        RoundingUpConfirmationViewModel viewModel = this.fragment.getViewModel();
        // Dereferencing the view model first makes a null view model fail here, before any
        // coroutine is launched.
        viewModel.getClass();
        // 3: default context and start mode
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel),
                null, null, new ShowCancelDialogAction(viewModel), 3);
    }

    @Override
    public void onInfoCLicked() {
    }

    @Override
    public void onSearchClicked() {
    }
}
