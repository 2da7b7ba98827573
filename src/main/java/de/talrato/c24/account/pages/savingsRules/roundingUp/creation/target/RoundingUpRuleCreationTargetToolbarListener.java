/*
 * Maps toolbar taps on the rounding-up target step to its view model. Back pops the navigation
 * stack with default arguments, and close launches ShowBackPressDialogLambda in the view model's
 * coroutine scope, so the dialog work runs as a coroutine tied to that view model. Info and search
 * do nothing.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target;

import androidx.lifecycle.ViewModelKt;

import org.jetbrains.annotations.NotNull;

import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target.viewModel.RoundingUpCreationViewModel;
import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target.viewModel.ShowBackPressDialogLambda;
import de.talrato.c24.base.navigation.NavigationUtils;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;

public final class RoundingUpRuleCreationTargetToolbarListener implements C24ToolbarView.ToolbarListener {

    @NotNull
    public final RoundingUpRuleCreationTargetFragment fragment;

    public RoundingUpRuleCreationTargetToolbarListener(@NotNull RoundingUpRuleCreationTargetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClicked() {
        // 15: all optional arguments keep their defaults
        NavigationUtils.popBackStackTo$default(this.fragment.getViewModel().getNavigationDelegate(),
                null, false, null, null, 15);
    }

    @Override
    public void onCloseClicked() {
        RoundingUpCreationViewModel value = this.fragment.getViewModel();
        // Dereferencing the view model first makes a null value fail here rather than inside the
        // launched coroutine.
        value.getClass();
        // 3: default context and start mode
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(value),
                null, null, new ShowBackPressDialogLambda(value), 3);
    }

    @Override
    public void onInfoCLicked() {
    }

    @Override
    public void onSearchClicked() {
    }
}
