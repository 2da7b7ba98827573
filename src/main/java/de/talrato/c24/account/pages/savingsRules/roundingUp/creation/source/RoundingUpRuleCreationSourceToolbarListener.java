/*
 * Maps toolbar taps on the rounding-up source step to the fragment's view model. Back pops the
 * navigation stack, close asks the view model to show its cancel dialog, and info and search are
 * ignored.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.source;

import androidx.lifecycle.ViewModelKt;

import org.jetbrains.annotations.NotNull;

import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.source.viewModel.RoundingUpCreationSourceViewModel;
import de.talrato.c24.base.navigation.NavigationUtils;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;

public final class RoundingUpRuleCreationSourceToolbarListener implements C24ToolbarView.ToolbarListener {

    @NotNull
    public final RoundingUpRuleCreationSourceFragment fragment;

    public RoundingUpRuleCreationSourceToolbarListener(@NotNull RoundingUpRuleCreationSourceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClicked() {
        // 15: all optional arguments keep their defaults
        NavigationUtils.popBackStackTo(this.fragment.getViewModelDelegate().getNavigationDelegate());
    }

    @Override
    public void onCloseClicked() {
        RoundingUpCreationSourceViewModel value = this.fragment.getViewModelDelegate();
        // Touching the view model makes a null value fail with NullPointerException before the
        // dialog call.
        value.getClass();
        // 3: default context and start mode
        value.showBackPressCancelDialog();
    }

    @Override
    public void onInfoCLicked() {
    }

    @Override
    public void onSearchClicked() {
    }
}
