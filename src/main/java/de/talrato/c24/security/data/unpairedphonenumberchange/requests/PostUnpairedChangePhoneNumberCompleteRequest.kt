/*
 * Request body that completes an unpaired phone number change. Gson writes each field under its
 * @SerializedName key, and @Parcelize lets the object be passed in a Parcel.
 */
package de.talrato.c24.security.data.unpairedphonenumberchange.requests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostUnpairedChangePhoneNumberCompleteRequest(
    @SerializedName("phonenumber_change_unpaired_uuid")
    private val unpairedPhoneNumberChangeUuid: String,
    @SerializedName("pairing_public_key")
    private val publicKey: String,
    @SerializedName("new_pin")
    private val newPin: String?
) : Parcelable, SafeLoggable {

    /**
     * Returns fixed text with no field values, so the uuid, public key and PIN never appear in it.
     */
    override fun getSafeLog(): String {
        return "PostUnpairedChangePhoneNumberCompleteRequest()"
    }
}
