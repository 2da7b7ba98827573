/*
 * Handles toolbar presses on the rounding-up amount step of rule creation, where back and close
 * differ. Back pops the back stack directly, while close starts a coroutine that runs
 * BackPressCancelDialog on the view model. Search and info presses do nothing.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.amount;

import androidx.lifecycle.ViewModelKt;

import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.amount.viewModel.BackPressCancelDialog;
import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.amount.viewModel.RoundingUpRuleCreationAmountViewModel;
import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;

public final class RoundingUpAmountToolbarListener implements C24ToolbarView.ToolbarListener {
    public final RoundingUpRuleCreationAmountFragment fragment;

    public RoundingUpAmountToolbarListener(RoundingUpRuleCreationAmountFragment roundingUpRuleCreationAmountFragment) {
        this.fragment = roundingUpRuleCreationAmountFragment;
    }

    @Override
    public void onBackClicked() {
        // Unlike the other toolbar listeners here, back does not reuse onCloseClicked, so leaving
        // this step by back launches no cancel dialog coroutine.
        NavigationUtils2.popBackStackTo$default(fragment.getViewModel().getNavigationDelegate(), null, false, null, null, 15);
    }

    @Override
    public void onCloseClicked() {
        RoundingUpRuleCreationAmountViewModel viewModel = fragment.getViewModel();
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        // The null and 3 arguments are passed as they stand, alongside the BackPressCancelDialog
        // block built on this view model.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new BackPressCancelDialog(viewModel, null), 3);
    }

    @Override
    public void onSearchClicked() {
    }

    @Override
    public void onInfoCLicked() {
    }
}
