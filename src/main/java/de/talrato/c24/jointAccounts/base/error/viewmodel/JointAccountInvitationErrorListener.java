package de.talrato.c24.jointAccounts.base.error.viewmodel;

import kotlin.B;

/**
 * Receives the retry action from the invitation error screen.
 */
@B
public interface JointAccountInvitationErrorListener {
    void onRetryClicked();
}
