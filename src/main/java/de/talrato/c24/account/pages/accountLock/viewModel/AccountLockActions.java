/*
 * Declares the back, contact-support and unlock callbacks of the account lock page.
 */
package de.talrato.c24.account.pages.accountLock.viewModel;

import kotlin.Metadata;

@Metadata
public interface AccountLockActions {
    void onBackPressed();

    void onContactSupportClicked();

    void onUnlockClicked();
}
