/*
 * Carries the device OS, push token and phone number as a Parcelable body serialized under the
 * annotated snake_case keys.
 */
package de.talrato.c24.base.notifications.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PutDeviceTokenRequest(
    @SerializedName("device_os") val os: String,
    @SerializedName("device_token") val token: String,
    @SerializedName("phonenumber") val phoneNumber: String
) : Parcelable
