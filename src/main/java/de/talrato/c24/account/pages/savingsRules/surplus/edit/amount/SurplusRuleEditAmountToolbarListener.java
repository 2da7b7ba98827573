/*
 * Handles toolbar clicks on the surplus rule amount edit screen. Back and close behave the same:
 * they hide the soft keyboard for the fragment's activity, then pop the back stack through the
 * view model's navigation delegate. Info and search do nothing.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.amount;

import androidx.fragment.app.FragmentActivity;

import de.talrato.c24.base.navigation.NavigationUtils;
import de.talrato.c24.commonui.util.KeyboardUtils;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class SurplusRuleEditAmountToolbarListener implements C24ToolbarView.ToolbarListener {
    public final SurplusRuleEditAmountFragment fragment;

    public SurplusRuleEditAmountToolbarListener(SurplusRuleEditAmountFragment surplusRuleEditAmountFragment) {
        this.fragment = surplusRuleEditAmountFragment;
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onBackClicked() {
        // Back delegates to close, so any change to the close path also changes back.
        onCloseClicked();
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onCloseClicked() {
        KeyboardUtils keyboardUtils = KeyboardUtils.INSTANCE;
        FragmentActivity activity = this.fragment.getActivity();
        // Dereferences the singleton before use, so a null instance fails here with a
        // NullPointerException.
        keyboardUtils.getClass();
        keyboardUtils.hideSoftInputFromFragment(activity);
        // The mask 15 sets the low four bits, one per following argument, so each of the four
        // takes its default rather than the null, false, null, null written here.
        NavigationUtils.popBackStackTo$default(this.fragment.getViewModel().getNavigationDelegate(), null, false, null, null, 15);
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onInfoCLicked() {
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onSearchClicked() {
    }
}
