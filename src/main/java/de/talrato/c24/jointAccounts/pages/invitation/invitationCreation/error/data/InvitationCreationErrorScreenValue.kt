/*
 * Lists the server error keys that creating a joint account invitation link can fail with, each
 * tied to a title and a message resource for the error screen. For each of the five constants,
 * apiKey equals the constant name. Parcelling writes only that name, and ErrorTypeCreator reads it
 * back.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.error.data

import android.os.Parcel
import android.os.Parcelable
import de.c24.bankapp.R
import de.talrato.c24.jointAccounts.base.error.data.JointAccountInvitationErrorScreenValue

/**
 * Errors of creating a joint account invitation link.
 * [apiKey] is the server error key; the error screen shows [getTitleRes] and [getMessageRes].
 * Parcelled by constant name (see [ErrorTypeCreator]).
 */
enum class InvitationCreationErrorScreenValue(
    val apiKey: String,
    private val titleResId: Int,
    private val messageResId: Int,
) : JointAccountInvitationErrorScreenValue {
    USER_IS_IN_SEIZURE("USER_IS_IN_SEIZURE", R.string.joint_account_error_user_is_in_seizure_title, R.string.joint_account_error_user_is_in_seizure_message),
    USER_IS_IN_ARREARS("USER_IS_IN_ARREARS", R.string.joint_account_error_user_is_in_arrears_title, R.string.joint_account_error_user_is_in_arrears_message),
    MAIN_ACCOUNT_IS_SEIZURE_PROTECTED("MAIN_ACCOUNT_IS_SEIZURE_PROTECTED", R.string.joint_account_error_main_account_is_seizure_protected_title, R.string.joint_account_error_main_account_is_seizure_protected_message),
    MAIN_ACCOUNT_IS_SOFTLOCKED("MAIN_ACCOUNT_IS_SOFTLOCKED", R.string.joint_account_error_main_account_is_softlocked_title, R.string.joint_account_error_main_account_is_softlocked_message),
    MAIN_ACCOUNT_IS_HARDLOCKED("MAIN_ACCOUNT_IS_HARDLOCKED", R.string.joint_account_error_main_account_is_hardlocked_title, R.string.joint_account_error_main_account_is_hardlocked_message);

    override fun getTitleRes(): Int = titleResId

    override fun getMessageRes(): Int = messageResId

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing only name keeps the parcel free of resource ids, which can differ between
        // builds.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvitationCreationErrorScreenValue> = ErrorTypeCreator()
    }
}
