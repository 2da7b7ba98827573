/*
 * Pairs a device unlock UUID with an SMS verification code, sent as "device_unlock_uuid" and
 * "sms_verification_code" and also writable to a Parcel for passing between Android components.
 */
package de.talrato.c24.security.data.devicelock.requests

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class PostUnlockDeviceLockConfirmSmsRequest(
    @SerializedName("device_unlock_uuid")
    private val deviceUnlockUuid: String,
    @SerializedName("sms_verification_code")
    private val smsCode: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}
