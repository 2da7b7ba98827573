/*
 * Routes toolbar presses of the recognition feedback fragment to its view model. Back and close
 * both end in the view model's onCloseClicked, and info and search are ignored. Unlike the edit
 * screen, no keyboard is closed first.
 */
package de.talrato.c24.insights.pages.contracts.feedback;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class ContractRecognitionFeedbackToolbarListener implements C24ToolbarView.ToolbarListener {
   public final ContractRecognitionFeedbackFragment fragment;

   public ContractRecognitionFeedbackToolbarListener(ContractRecognitionFeedbackFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onBackClicked() {
      this.onCloseClicked();
   }

   @Override
   public final void onCloseClicked() {
      this.fragment.getViewModel().onCloseClicked();
   }

   @Override
   public final void onInfoCLicked() {
   }

   @Override
   public final void onSearchClicked() {
   }
}
