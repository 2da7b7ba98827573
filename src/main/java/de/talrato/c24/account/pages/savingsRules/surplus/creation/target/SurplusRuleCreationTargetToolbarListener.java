/*
 * Routes toolbar clicks on the surplus rule creation target screen to its fragment and view model.
 * Back tells the fragment not to close the keyboard on destroy and then pops the back stack
 * through the view model's navigation delegate. Close launches a coroutine in the view model's
 * scope that runs ShowBackPressDialogLambda. Info and search do nothing.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.target;

import androidx.lifecycle.ViewModelKt;

import de.talrato.c24.account.pages.savingsRules.surplus.creation.target.viewModel.ShowBackPressDialogLambda;
import de.talrato.c24.account.pages.savingsRules.surplus.creation.target.viewModel.SurplusRuleCreationTargetViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import de.talrato.c24.base.navigation.NavigationUtils;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class SurplusRuleCreationTargetToolbarListener implements C24ToolbarView.ToolbarListener {
    public final SurplusRuleCreationTargetFragment fragment;

    public SurplusRuleCreationTargetToolbarListener(SurplusRuleCreationTargetFragment surplusRuleCreationTargetFragment) {
        this.fragment = surplusRuleCreationTargetFragment;
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onBackClicked() {
        SurplusRuleCreationTargetFragment surplusRuleCreationTargetFragment = this.fragment;
        // The flag is set before popping, so it already applies once navigation leaves this
        // fragment.
        surplusRuleCreationTargetFragment.setCloseKeyboardOnDestroy(false);
        NavigationUtils.popBackStackTo(surplusRuleCreationTargetFragment.getViewModel().getNavigationDelegate());
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onCloseClicked() {
        SurplusRuleCreationTargetViewModel viewModel = this.fragment.getViewModel();
        // Dereferences the view model, so a null result fails here before any coroutine is
        // launched.
        viewModel.getClass();
        // Uses default start in viewModelScope, so the dialog work is scheduled at once and is
        // cancelled when the view model is cleared. The click handler returns without waiting for
        // it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowBackPressDialogLambda(viewModel));
    }

    /**
     * Left empty because the interface requires it and this screen has no info action.
     */
    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onInfoCLicked() {
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onSearchClicked() {
    }
}
