/*
 * Routes toolbar clicks on the login screen to the fragment: search and info do nothing, while
 * close and back hide the keyboard and then show the back-press dialog.
 */
package de.talrato.c24.sso.pages.auth.login;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class SsoLoginToolbarListener implements C24ToolbarView.ToolbarListener {
   public final SsoLoginFragment fragment;

   public SsoLoginToolbarListener(SsoLoginFragment fragment) {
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
      fragment.closeKeyboard();
      // The keyboard is closed first so it is not left open over the dialog.
      fragment.showBackPressDialog();
   }

   @Override
   public void onBackClicked() {
      onCloseClicked();
   }
}
