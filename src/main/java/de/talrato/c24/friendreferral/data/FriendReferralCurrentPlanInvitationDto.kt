/*
 * Gson-mapped invitation payload that is Parcelable; only the SMS invitation text can be read from
 * outside, while the code stays private.
 */
package de.talrato.c24.friendreferral.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FriendReferralCurrentPlanInvitationDto(
    @SerializedName("cs_code")
    private val csCode: String,

    @SerializedName("sms_invitation_text")
    val smsInvitationText: String,
) : Parcelable
