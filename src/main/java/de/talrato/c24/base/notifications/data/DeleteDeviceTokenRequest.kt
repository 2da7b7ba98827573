/*
 * Carries a phone number, serialized by Gson under the key "phonenumber", and can be written to
 * and read from a Parcel.
 */
package de.talrato.c24.base.notifications.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteDeviceTokenRequest(
    @SerializedName("phonenumber") private val phoneNumber: String
) : Parcelable
