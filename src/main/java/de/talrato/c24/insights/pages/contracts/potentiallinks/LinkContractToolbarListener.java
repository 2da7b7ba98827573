/*
 * Handles toolbar presses of the link contract fragment. Back acts like close, which records a
 * tracking event and then pops the navigation back stack, with an action that targets the analysis
 * dashboard as fallback. Info and search do nothing.
 */
package de.talrato.c24.insights.pages.contracts.potentiallinks;

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.FormatUtilsKt;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.insights.pages.contracts.potentiallinks.viewmodel.ContractLinkViewModel;
import de.talrato.c24.insights.pages.contracts.potentiallinks.viewmodel.NavigateToAnalysisDashboardAction;

public final class LinkContractToolbarListener implements C24ToolbarView.ToolbarListener {
   public final LinkContractFragment fragment;

   public LinkContractToolbarListener(LinkContractFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onBackClicked() {
      this.onCloseClicked();
   }

   @Override
   public final void onCloseClicked() {
      ContractLinkViewModel viewModel = this.fragment.getViewModel();
      // The tracking event, with the values contractLink, click and buttonBack, is sent before
      // navigation starts.
      FormatUtilsKt.trackMatomoEvent(viewModel.getTracker(), "contractLink", "click", "buttonBack");
      // The action is bound to this view model and passed as the else branch of
      // popBackStackToPreviousEntryOrElse.
      NavigateToAnalysisDashboardAction action = new NavigateToAnalysisDashboardAction(viewModel);
      viewModel.getNavigationDelegate().popBackStackToPreviousEntryOrElse(action);
   }

   @Override
   public final void onInfoCLicked() {
   }

   @Override
   public final void onSearchClicked() {
   }
}
