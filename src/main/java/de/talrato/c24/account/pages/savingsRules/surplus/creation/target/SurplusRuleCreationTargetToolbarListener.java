package de.talrato.c24.account.pages.savingsRules.surplus.creation.target;

import androidx.lifecycle.ViewModelKt;

import de.talrato.c24.account.pages.savingsRules.surplus.creation.target.viewModel.CloseClickedCoroutine;
import de.talrato.c24.account.pages.savingsRules.surplus.creation.target.viewModel.SurplusRuleCreationTargetViewModel;
import de.talrato.c24.base.navigation.NavigationUtils;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineLauncher;

/**
 * Toolbar handler for the creation target screen. Back pops the stack directly. Close is handed to
 * a coroutine in the view model instead.
 */
public final class SurplusRuleCreationTargetToolbarListener implements C24ToolbarView.ToolbarListener {
    public final SurplusRuleCreationTargetFragment fragment;

    public SurplusRuleCreationTargetToolbarListener(SurplusRuleCreationTargetFragment surplusRuleCreationTargetFragment) {
        this.fragment = surplusRuleCreationTargetFragment;
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onBackClicked() {
        SurplusRuleCreationTargetFragment surplusRuleCreationTargetFragment = this.fragment;
        // Set before popping, so the flag is already false when navigation tears the fragment
        // down.
        surplusRuleCreationTargetFragment.setCloseKeyboardOnDestroy(false);
        NavigationUtils.popBackStackTo$default(((SurplusRuleCreationTargetViewModel) surplusRuleCreationTargetFragment.viewModelDelegate.getValue()).navigationDelegate, null, false, null, null, 15);
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onCloseClicked() {
        SurplusRuleCreationTargetViewModel viewModel = (SurplusRuleCreationTargetViewModel) this.fragment.viewModelDelegate.getValue();
        // Throws NullPointerException here if the view model is null, before any coroutine is
        // created.
        viewModel.getClass();
        // Close does not navigate here; CloseClickedCoroutine decides what happens.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CloseClickedCoroutine(viewModel, null), 3);
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onInfoCLicked() {
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onSearchClicked() {
    }
}
