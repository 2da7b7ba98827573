/*
 * Handles toolbar taps for the invitation fragment. Close hides the soft keyboard and then pops
 * the fragment's back stack, and back routes to close. Info and search taps do nothing.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitation;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class SharedAccountsInvitationToolbarListener implements C24ToolbarView.ToolbarListener {
  public final SharedAccountsInvitationFragment fragment;

  public SharedAccountsInvitationToolbarListener(SharedAccountsInvitationFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onBackClicked() {
    // Delegating to close means the keyboard is also hidden when the user leaves with back.
    onCloseClicked();
  }

  @Override public void onCloseClicked() {
    // Hide keyboard on exit
    fragment.getKeyboardManager().hideKeyboard(fragment, fragment.requireActivity());

    fragment.popStackBack();
  }

  @Override public void onInfoCLicked() {
    // Not in use
  }

  @Override public void onSearchClicked() {
    // Not in use
  }
}
