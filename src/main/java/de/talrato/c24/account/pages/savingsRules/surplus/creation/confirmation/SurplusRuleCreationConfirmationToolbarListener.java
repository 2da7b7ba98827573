/*
 * Toolbar handler for the surplus confirmation step, bound to one fragment and its view model.
 * Back pops the back stack straight away; close instead runs a BackPressDialogAction as a
 * coroutine in the view model's scope. Unlike the amount and date steps, neither path hides the
 * keyboard here.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation;

import androidx.lifecycle.ViewModelKt;

import de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation.viewModel.BackPressDialogAction;
import de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation.viewModel.SurplusRuleCreationConfirmationViewModel;
import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;

public final class SurplusRuleCreationConfirmationToolbarListener implements C24ToolbarView.ToolbarListener {

    public final SurplusRuleCreationConfirmationFragment fragment;

    public SurplusRuleCreationConfirmationToolbarListener(SurplusRuleCreationConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClicked() {
        // The navigation delegate comes from the view model, so the pop runs against the same
        // navigator the flow uses.
        NavigationUtils2.popBackStackTo$default(this.fragment.getViewModel().getNavigationDelegate(), null, false, null, null, 15);
    }

    @Override
    public void onSearchClicked() {
    }

    @Override
    public void onInfoCLicked() {
    }

    @Override
    public void onCloseClicked() {
        SurplusRuleCreationConfirmationViewModel viewModel = this.fragment.getViewModel();
        // The action is launched on viewModelScope, so it is tied to the view model rather than to
        // the fragment's view.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new BackPressDialogAction(viewModel), 3);
    }
}
