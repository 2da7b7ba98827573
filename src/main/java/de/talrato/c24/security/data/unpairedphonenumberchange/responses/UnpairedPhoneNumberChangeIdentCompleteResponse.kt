/*
 * Holds the server's reply when identity checking for an unpaired phone number change ends: a
 * result flag, the ident status and the change uuid. Gson reads it from JSON, and it can pass
 * through a Parcel.
 */
package de.talrato.c24.security.data.unpairedphonenumberchange.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnpairedPhoneNumberChangeIdentCompleteResponse(
    @SerializedName(value = "result")
    val result: Boolean,
    @SerializedName(value = "ident_status")
    val identStatus: IdentStatusEnum,
    @SerializedName(value = "phonenumber_change_unpaired_uuid")
    val unpairedPhoneNumberChangeUuid: String
) : Parcelable, SafeLoggable {
    /**
     * Logs the uuid only by its length, so a 36-character uuid shows as (36).
     */
    override fun getSafeLog(): String =
        "result = $result" +
                "\nidentStatus = $identStatus" +
                "\nunpairedPhoneNumberChangeUuid = (${unpairedPhoneNumberChangeUuid.length})"
}
