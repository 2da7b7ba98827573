/*
 * Lists the receiver-side invitation errors, each pairing a server error key with a title and a
 * message string resource. A key from the server becomes a constant through fromValue, the error
 * screen reads the texts through the JointAccountInvitationErrorScreenValue getters, and the value
 * moves between screens as a Parcelable that holds only its constant name.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.error.data

import android.os.Parcel
import android.os.Parcelable
import de.c24.bankapp.R
import de.talrato.c24.jointAccounts.base.error.data.JointAccountInvitationErrorScreenValue

/**
 * Errors of checking and answering a joint account invitation (the receiver's side).
 * [apiKey] is the server error key; the error screen shows [getTitleRes] and [getMessageRes].
 * Parcelled by constant name (see [ErrorValueCreator]).
 */
enum class ErrorScreenValue(
    val apiKey: String,
    private val titleResId: Int,
    private val messageResId: Int,
) : JointAccountInvitationErrorScreenValue {
    /**
     * In every constant the apiKey is the same text as the constant name, e.g. USER_IS_IN_SEIZURE,
     * followed by the title and then the message resource.
     */
    USER_IS_IN_SEIZURE("USER_IS_IN_SEIZURE", R.string.joint_account_error_user_is_in_seizure_title, R.string.joint_account_error_user_is_in_seizure_message),
    USER_IS_IN_ARREARS("USER_IS_IN_ARREARS", R.string.joint_account_error_user_is_in_arrears_title, R.string.joint_account_error_user_is_in_arrears_message),
    MAIN_ACCOUNT_IS_SEIZURE_PROTECTED("MAIN_ACCOUNT_IS_SEIZURE_PROTECTED", R.string.joint_account_error_main_account_is_seizure_protected_title, R.string.joint_account_error_main_account_is_seizure_protected_message),
    MAIN_ACCOUNT_IS_SOFTLOCKED("MAIN_ACCOUNT_IS_SOFTLOCKED", R.string.joint_account_error_main_account_is_softlocked_title, R.string.joint_account_error_main_account_is_softlocked_message),
    MAIN_ACCOUNT_IS_HARDLOCKED("MAIN_ACCOUNT_IS_HARDLOCKED", R.string.joint_account_error_main_account_is_hardlocked_title, R.string.joint_account_error_main_account_is_hardlocked_message),
    USER_IS_BASIC_ACCOUNT("USER_IS_BASIC_ACCOUNT", R.string.joint_account_error_user_is_basic_account_title, R.string.joint_account_error_user_is_basic_account_message),
    USER_HAS_JOINT_ACCOUNT("USER_HAS_JOINT_ACCOUNT", R.string.joint_account_error_user_has_joint_account_title, R.string.joint_account_error_user_has_joint_account_message),
    INVITE_NOT_VALID("INVITE_NOT_VALID", R.string.joint_account_error_invite_not_valid_title, R.string.joint_account_error_invite_not_valid_message),
    SAME_AS_INVITER("SAME_AS_INVITER", R.string.joint_account_error_same_as_inviter_title, R.string.joint_account_error_same_as_inviter_message);

    /**
     * Both getters return the ids fixed per constant, and the caller turns them into text.
     */
    override fun getTitleRes(): Int = titleResId

    override fun getMessageRes(): Int = messageResId

    /**
     * 0 because the parcel holds a single string and no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written, so a renamed constant can no longer be read back from a parcel
        // written under its old name.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorScreenValue> = ErrorValueCreator()

        /** The value for a server error key, or null for an unknown key. */
        fun fromValue(apiKey: String): ErrorScreenValue? = ErrorValueLookup.findByApiKey(apiKey)
    }
}
