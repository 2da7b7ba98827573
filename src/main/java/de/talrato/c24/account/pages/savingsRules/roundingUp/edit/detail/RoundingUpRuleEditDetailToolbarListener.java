/*
 * Maps toolbar taps on the rounding-up edit detail screen to its view model, with back and close
 * sharing one path. While the view model reports loading, close launches a back-press dialog in
 * its coroutine scope instead of leaving; otherwise the navigation stack is popped at once. Info
 * and search do nothing.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail;

import androidx.lifecycle.ViewModelKt;

import org.jetbrains.annotations.NotNull;

import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.viewModel.RoundingUpRuleEditDetailViewModel;
import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.viewModel.ShowBackPressDialog;
import de.talrato.c24.base.navigation.NavigationUtils;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;

public final class RoundingUpRuleEditDetailToolbarListener implements C24ToolbarView.ToolbarListener {

    @NotNull
    public final RoundingUpRuleEditDetailFragment fragment;

    public RoundingUpRuleEditDetailToolbarListener(@NotNull RoundingUpRuleEditDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClicked() {
        onCloseClicked();
    }

    @Override
    public void onCloseClicked() {
        RoundingUpRuleEditDetailViewModel viewModel = this.fragment.getViewModel();
        // The value of isLoading is unboxed here, so a null value would throw
        // NullPointerException.
        if (viewModel.isLoading().getValue().booleanValue()) {
            // 3: default context and start mode
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel),
                    null, null, new ShowBackPressDialog(viewModel), 3);
            // Returning keeps the screen in place while the dialog is shown; without it the stack
            // would also be popped.
            return;
        }
        // 15: all optional arguments keep their defaults
        NavigationUtils.popBackStackTo$default(viewModel.getNavigationDelegate(),
                null, false, null, null, 15);
    }

    @Override
    public void onInfoCLicked() {
    }

    @Override
    public void onSearchClicked() {
    }
}
