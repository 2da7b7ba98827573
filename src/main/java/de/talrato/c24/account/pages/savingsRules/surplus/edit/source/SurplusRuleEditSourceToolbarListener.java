/*
 * Handles toolbar clicks on the surplus rule edit source screen. Back and close both pop the back
 * stack through the navigation delegate that the fragment's view model returns. No keyboard
 * handling is done here, and info and search do nothing.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.source;

import de.talrato.c24.account.pages.savingsRules.surplus.edit.source.viewModel.SurplusRuleEditSourceViewModel;
import de.talrato.c24.base.navigation.NavigationUtils;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class SurplusRuleEditSourceToolbarListener implements C24ToolbarView.ToolbarListener {
    public final SurplusRuleEditSourceFragment fragment;

    public SurplusRuleEditSourceToolbarListener(SurplusRuleEditSourceFragment surplusRuleEditSourceFragment) {
        this.fragment = surplusRuleEditSourceFragment;
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onBackClicked() {
        // Back delegates to close, so changing close also changes back.
        onCloseClicked();
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onCloseClicked() {
        // Calls the overload without extra arguments, unlike the detail and amount screens, which
        // use the default-argument variant.
        NavigationUtils.popBackStackTo(this.fragment.getViewModel().getNavigationDelegate());
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onInfoCLicked() {
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onSearchClicked() {
    }
}
