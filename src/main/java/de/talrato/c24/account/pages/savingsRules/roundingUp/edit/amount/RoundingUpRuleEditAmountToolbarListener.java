/*
 * Maps toolbar taps on the rounding-up amount edit screen to navigation. Back and close both pop
 * the navigation stack without asking first, and info and search do nothing.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.amount;

import org.jetbrains.annotations.NotNull;

import de.talrato.c24.base.navigation.NavigationUtils;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class RoundingUpRuleEditAmountToolbarListener implements C24ToolbarView.ToolbarListener {

    @NotNull
    public final RoundingUpRuleEditAmountFragment fragment;

    public RoundingUpRuleEditAmountToolbarListener(@NotNull RoundingUpRuleEditAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClicked() {
        // Back routes through onCloseClicked, so changing close behaviour changes back as well.
        onCloseClicked();
    }

    @Override
    public void onCloseClicked() {
        // 15: all optional arguments keep their defaults
        NavigationUtils.popBackStackTo$default(this.fragment.getViewModel().getNavigationDelegate(),
                null, false, null, null, 15);
    }

    @Override
    public void onInfoCLicked() {
    }

    @Override
    public void onSearchClicked() {
    }
}
