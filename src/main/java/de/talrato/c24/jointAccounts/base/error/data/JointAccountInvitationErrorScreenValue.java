/*
 * Parcelable error-screen content, given as int resource ids for its title and message.
 */
package de.talrato.c24.jointAccounts.base.error.data;

import android.os.Parcelable;

import kotlin.Metadata;

@Metadata
public interface JointAccountInvitationErrorScreenValue extends Parcelable {
    int getMessageRes();

    int getTitleRes();
}
