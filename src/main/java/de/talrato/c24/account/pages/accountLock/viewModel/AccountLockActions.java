package de.talrato.c24.account.pages.accountLock.viewModel;

import kotlin.B;

/**
 * Callbacks for the account lock screen's three user actions.
 */
@B
public interface AccountLockActions {
    void onBackPressed();

    void onContactSupportClicked();

    void onUnlockClicked();
}
