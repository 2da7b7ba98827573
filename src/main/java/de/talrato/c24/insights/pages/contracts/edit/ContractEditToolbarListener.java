/*
 * Routes toolbar presses of the contract edit fragment. Back is handled exactly like close, which
 * hides the keyboard and then tells the view model; info and search do nothing.
 */
package de.talrato.c24.insights.pages.contracts.edit;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class ContractEditToolbarListener implements C24ToolbarView.ToolbarListener {
   public final ContractEditFragment fragment;

   public ContractEditToolbarListener(ContractEditFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onBackClicked() {
      this.onCloseClicked();
   }

   @Override
   public final void onCloseClicked() {
      ContractEditFragment fragment = this.fragment;
      // The keyboard is closed before the view model is notified, so it is dismissed before the
      // view model's close handling runs.
      fragment.closeKeyboard();
      fragment.getViewModel().onCloseClicked();
   }

   @Override
   public final void onInfoCLicked() {
   }

   @Override
   public final void onSearchClicked() {
   }
}
