/*
 * Single callback that the retry action on an error screen invokes.
 */
package de.talrato.c24.jointAccounts.base.error.viewmodel;

import kotlin.Metadata;

@Metadata
public interface JointAccountInvitationErrorListener {
    void onRetryClicked();
}
