/*
 * Holds a phone number and a PIN, which Gson writes under "phonenumber" and "pin".
 */
package de.talrato.c24.security.data.pairing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostPairingStartRequest(
    @SerializedName("phonenumber")
    private val phoneNumber: String,
    @SerializedName("pin")
    private val pin: String,
) : Parcelable
