/*
 * Resets the invitee input error in the fragment's view model to null on every text change,
 * including deletions, so a stale error disappears as soon as the user edits the field. The before
 * and after callbacks do nothing.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitation;

import android.text.Editable;
import android.text.TextWatcher;

public final class SharedAccountsInvitationTextWatcher implements TextWatcher {
  public final SharedAccountsInvitationFragment fragment;

  public SharedAccountsInvitationTextWatcher(SharedAccountsInvitationFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void beforeTextChanged(CharSequence message, int start, int count, int after) {
    // Not in use
  }

  @Override public void onTextChanged(CharSequence message, int start, int before, int count) {
    // Clear the input error while the user types
    fragment.getViewModel().getInviteeInputErrorLiveData().setValue(null);
  }

  @Override public void afterTextChanged(Editable s) {
    // Not in use
  }
}
