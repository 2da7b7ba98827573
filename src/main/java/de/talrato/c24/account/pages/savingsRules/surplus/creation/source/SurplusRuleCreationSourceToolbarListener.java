/*
 * Routes toolbar clicks on the surplus rule creation source screen to its fragment and view model.
 * Back tells the fragment not to close the keyboard on destroy and then pops the back stack
 * through the view model's navigation delegate. Close hands the view model to
 * showBackPressCancelDialog. Info and search do nothing.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.source;

import androidx.lifecycle.ViewModelKt;

import de.talrato.c24.account.pages.savingsRules.surplus.creation.source.viewModel.ShowBackPressCancelDialogKt;
import de.talrato.c24.account.pages.savingsRules.surplus.creation.source.viewModel.SurplusRuleCreationSourceViewModel;
import de.talrato.c24.base.navigation.NavigationUtils;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class SurplusRuleCreationSourceToolbarListener implements C24ToolbarView.ToolbarListener {
    public final SurplusRuleCreationSourceFragment fragment;

    public SurplusRuleCreationSourceToolbarListener(SurplusRuleCreationSourceFragment surplusRuleCreationSourceFragment) {
        this.fragment = surplusRuleCreationSourceFragment;
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onBackClicked() {
        SurplusRuleCreationSourceFragment surplusRuleCreationSourceFragment = this.fragment;
        // The flag is set before the pop, so it is already in place when navigation moves away
        // from this fragment.
        surplusRuleCreationSourceFragment.setCloseKeyboardOnDestroy(false);
        NavigationUtils.popBackStackTo(surplusRuleCreationSourceFragment.getViewModel().getNavigationDelegate());
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onCloseClicked() {
        SurplusRuleCreationSourceViewModel viewModel = this.fragment.getViewModel();
        // Dereferences the view model, so a null result fails here with a NullPointerException
        // before the dialog helper runs.
        viewModel.getClass();
        ShowBackPressCancelDialogKt.showBackPressCancelDialog(viewModel);
    }

    /**
     * Left empty because the toolbar interface requires it and this screen has no info action.
     */
    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onInfoCLicked() {
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onSearchClicked() {
    }
}
