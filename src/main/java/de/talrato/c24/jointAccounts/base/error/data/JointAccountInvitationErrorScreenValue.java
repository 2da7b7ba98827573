package de.talrato.c24.jointAccounts.base.error.data;

import android.os.Parcelable;

import kotlin.B;

/**
 * Implementations are Parcelable and supply title and message resource ids.
 */
@B
public interface JointAccountInvitationErrorScreenValue extends Parcelable {
    int getMessageRes();

    int getTitleRes();
}
