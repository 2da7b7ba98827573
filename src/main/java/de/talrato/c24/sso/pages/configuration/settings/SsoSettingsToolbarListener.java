/*
 * Handles toolbar clicks on the settings screen. Search and info do nothing. Close and back both
 * hide the keyboard, send a tracking event and then ask the navigation delegate to pop back,
 * passing a NavigateBackLambda built on the view model.
 */
package de.talrato.c24.sso.pages.configuration.settings;

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.FormatUtilsKt;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.sso.pages.configuration.settings.viewmodel.NavigateBackLambda;
import de.talrato.c24.sso.pages.configuration.settings.viewmodel.SsoSettingsViewModel;

public final class SsoSettingsToolbarListener implements C24ToolbarView.ToolbarListener {
   public final SsoSettingsFragment fragment;

   public SsoSettingsToolbarListener(SsoSettingsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onSearchClicked() {
      // Empty method
   }

   @Override
   public void onInfoCLicked() {
      // Empty method
   }

   @Override
   public void onCloseClicked() {
      // Hides the keyboard before navigating, so it is not left open after the screen changes.
      this.fragment.getKeyboardManager().hideKeyboard(fragment, fragment.requireActivity());
      final SsoSettingsViewModel viewModel = this.fragment.getViewModel();
      // Because back goes through this method too, both buttons report the same buttonBack event.
      FormatUtilsKt.trackMatomoEvent(
         viewModel.getTracker(),
         "check24AccountOverview",
         "click",
         "buttonBack"
      );

      // Handed to popBackStackToPreviousEntryOrElse as its alternative to popping to a previous
      // entry.
      NavigateBackLambda fallbackNavigation = new NavigateBackLambda(viewModel);
      viewModel.getNavigationDelegate().popBackStackToPreviousEntryOrElse(
         fallbackNavigation
      );
   }

   @Override
   public void onBackClicked() {
      onCloseClicked();
   }
}
