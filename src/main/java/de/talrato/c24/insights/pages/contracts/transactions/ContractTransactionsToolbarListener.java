/*
 * Handles toolbar presses of the contract transactions fragment. Back and close both pop the
 * fragment's navigation back stack, and info and search do nothing.
 */
package de.talrato.c24.insights.pages.contracts.transactions;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class ContractTransactionsToolbarListener implements C24ToolbarView.ToolbarListener {
   public final ContractTransactionsFragment fragment;

   public ContractTransactionsToolbarListener(ContractTransactionsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onBackClicked() {
      this.onCloseClicked();
   }

   @Override
   public final void onCloseClicked() {
      // Only the navigation delegate is given. The mask 15 sets one bit for each of the four
      // following arguments, so each of them takes its default.
      NavigationUtils2.popBackStackTo$default(this.fragment.getNavigationDelegate(), null, false, null, null, 15);
   }

   @Override
   public final void onInfoCLicked() {
   }

   @Override
   public final void onSearchClicked() {
   }
}
