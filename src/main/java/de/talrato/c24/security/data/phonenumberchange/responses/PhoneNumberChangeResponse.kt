/*
 * Holds the server's reply to a phone number change. Gson fills it from the JSON keys named in the
 * annotations, and Parcelable lets it pass between Android components.
 */
package de.talrato.c24.security.data.phonenumberchange.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * Only blockState and blockedUntil are nullable. getSafeLog prints three of the four fields, with
 * trimMargin stripping the bar prefixes from each line.
 */
@Parcelize
data class PhoneNumberChangeResponse(

    @SerializedName("result")
    val result: Boolean,
    @SerializedName("block_state")
    val blockState: BlockState?,
    @SerializedName("blocked_until")
    val blockedUntil: Long?,
    @SerializedName("phonenumber_change_uuid")
    val phoneNumberChangeUuid: String

) : Parcelable, SafeLoggable {
    // Leaves out the change uuid.
    override fun getSafeLog() = """PhoneNumberChangeResponse(result=$result,
       |blockState=$blockState,
       |blockedUntil=$blockedUntil)""".trimMargin()
}
