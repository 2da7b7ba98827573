/*
 * Handles toolbar clicks on the surplus rule date edit screen. Back and close behave the same:
 * they hide the soft keyboard for the fragment's activity, then pop the back stack through the
 * view model's navigationDelegate field. Info and search do nothing.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.date;

import androidx.fragment.app.FragmentActivity;

import de.talrato.c24.account.pages.savingsRules.surplus.edit.date.viewModel.SurplusRuleEditDateViewModel;
import de.talrato.c24.base.navigation.NavigationUtils;
import de.talrato.c24.commonui.util.KeyboardUtils;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class SurplusRuleEditDateToolbarListener implements C24ToolbarView.ToolbarListener {
    public final SurplusRuleEditDateFragment fragment;

    public SurplusRuleEditDateToolbarListener(SurplusRuleEditDateFragment surplusRuleEditDateFragment) {
        this.fragment = surplusRuleEditDateFragment;
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onBackClicked() {
        // Back delegates to close, so both paths stay identical.
        onCloseClicked();
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onCloseClicked() {
        KeyboardUtils keyboardUtils = KeyboardUtils.INSTANCE;
        FragmentActivity activity = this.fragment.getActivity();
        // Dereferences the singleton before use, so a null instance fails here.
        keyboardUtils.getClass();
        keyboardUtils.hideSoftInputFromFragment(activity);
        // Runs after the keyboard is hidden, so the keyboard call still gets this fragment's
        // activity before navigation leaves the screen.
        NavigationUtils.popBackStackTo(this.fragment.getViewModel().navigationDelegate);
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onInfoCLicked() {
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onSearchClicked() {
    }
}
