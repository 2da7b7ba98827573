/*
 * Handles toolbar taps for this fragment. Back and close both pop the navigation back stack
 * through the navigation delegate of the fragment's view model. Info and search taps do nothing.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.target;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * Toolbar listener.
 */
public final class SurplusRuleEditTargetToolbarListener implements C24ToolbarView.ToolbarListener {
  public final SurplusRuleEditTargetFragment fragment;

  public SurplusRuleEditTargetToolbarListener(SurplusRuleEditTargetFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onCloseClicked() {
    var screenNavigation = fragment.getViewModel().getNavigationDelegate();
    NavigationUtils2.popBackStackTo(screenNavigation, null, false, null, null, 15);
  }

  @Override public void onInfoCLicked() {
    // Not in use
  }

  @Override public void onBackClicked() {
    // Back reuses close, so both buttons leave the screen by the same back-stack pop.
    onCloseClicked();
  }

  @Override public void onSearchClicked() {
    // Not in use
  }
}
