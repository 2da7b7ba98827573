/*
 * Plain, non-data class that Gson fills from the pin reset start reply, with a public result flag
 * and pin reset UUID.
 */
package de.talrato.c24.security.data.pinreset.responses

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

class PinResetStartResponse(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("pin_reset_uuid")
    val pinResetUuid: String,
) : SafeLoggable {

    /**
     * Logs only the UUID's length, so a 36-character UUID shows as (36).
     */
    override fun getSafeLog(): String =
        "PinResetStartResponse(result=$result," +
                "pin_reset_uuid=(${pinResetUuid.length}))"

}
