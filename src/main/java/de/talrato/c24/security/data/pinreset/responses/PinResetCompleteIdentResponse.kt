/*
 * Gson-parsed reply to completing the ident step of a pin reset. Only identStatus is public; the
 * UUID and the result flag are private and appear only in the SafeLoggable text.
 */
package de.talrato.c24.security.data.pinreset.responses

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PinResetCompleteIdentResponse(
    @SerializedName("pin_reset_uuid")
    private val pinResetUuid: String,
    @SerializedName("result")
    private val result: Boolean,
    @SerializedName("ident_status")
    val identStatus: IdentStatusEnum,
) : SafeLoggable {

    /**
     * Builds the log text by hand, with the UUID in full inside parentheses, whereas
     * PinResetStartResponse logs only the UUID's length.
     */
    override fun getSafeLog(): String =
        "PinResetCompleteIdentResponse(pinResetUuid=($pinResetUuid)," +
                "result=$result," +
                "identStatus=$identStatus" +
                ")"
}
