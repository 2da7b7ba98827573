/*
 * Handles toolbar clicks on the surplus rule edit detail screen. Back and close both pop the back
 * stack through the view model's navigationDelegate, without touching the keyboard. Info and
 * search do nothing.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail;

import de.talrato.c24.base.navigation.NavigationUtils;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class SurplusRuleEditDetailToolbarListener implements C24ToolbarView.ToolbarListener {
    public final SurplusRuleEditDetailFragment fragment;

    public SurplusRuleEditDetailToolbarListener(SurplusRuleEditDetailFragment surplusRuleEditDetailFragment) {
        this.fragment = surplusRuleEditDetailFragment;
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onBackClicked() {
        // Back delegates to close, so both actions stay identical.
        onCloseClicked();
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onCloseClicked() {
        // Mask 15 marks all four trailing arguments as unset, so their defaults apply instead of
        // the values written here.
        NavigationUtils.popBackStackTo$default(this.fragment.getViewModel().navigationDelegate, null, false, null, null, 15);
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onInfoCLicked() {
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onSearchClicked() {
    }
}
