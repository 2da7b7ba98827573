/*
 * Holds the body for confirming or declining a shared account invitation: an action, plus an
 * optional PIN or biometric token. It serialises to JSON through the annotated names, and it
 * travels through a Parcel with the action as its enum name followed by the two nullable strings.
 */
package de.talrato.c24.account.data.sharedAccounts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PostSharedAccountConfirmationRequest(
    @SerializedName("action") private val action: InvitationUpdateAction,
    @SerializedName("pin") private val pin: String? = null,
    @SerializedName("biometric_token") private val biometricToken: String? = null,
) : Parcelable, SafeLoggable {
    /**
     * The log string carries only the action, so the PIN and the token never reach logs.
     */
    override fun getSafeLog(): String =
        "PostSharedAccountConfirmationRequest(action=$action)"

    companion object CREATOR : Parcelable.Creator<PostSharedAccountConfirmationRequest> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads in the same order that writeToParcel writes; an unknown action name makes
            // valueOf throw.
            PostSharedAccountConfirmationRequest(
                InvitationUpdateAction.valueOf(readString()!!),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PostSharedAccountConfirmationRequest?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(action.name)
        // A null pin is written as a null string and read back as null.
        writeString(pin)
        writeString(biometricToken)
    }
}
