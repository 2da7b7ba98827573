/*
 * Callbacks that the joint account error screen raises for back and retry.
 */
package de.talrato.c24.account.pages.closure.jointAccountError.screen;

import kotlin.Metadata;

@Metadata
public interface JointAccountErrorScreenListener {
    void onBackPressed();

    void onRetryClicked();
}
