/*
 * Callbacks for the error sheet: dismissal, opening help with a Context, and retry.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitation.errorsheet;

import android.content.Context;

public interface SharedAccountsErrorSheetListener {
  void onDismissed();

  void onOpenHelp(Context context);

  void onRetry();
}
