/*
 * Gson-mapped reply to starting a web login that exposes pin, uuid, result and time-to-live
 * through hand-written get functions. JvmName renames the generated property getters so they don't
 * clash with these functions.
 */
package de.talrato.c24.weblogin.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class WebLoginStartResponse(
    @SerializedName("result") @get:JvmName("resultValue") val result: Boolean = false,
    @SerializedName("web_login_pin") @get:JvmName("pinValue") val pin: String,
    @SerializedName("web_login_uuid") @get:JvmName("uuidValue") val uuid: String,
    @SerializedName("time_to_live") @get:JvmName("timeToLiveValue") val timeToLive: Int = 30
) : SafeLoggable {
    fun getPin() = pin
    fun getResult() = result
    fun getTimeToLive() = timeToLive
    fun getUuid() = uuid

    /**
     * The safe log leaves out pin and uuid, showing only result and timeToLive.
     */
    override fun getSafeLog(): String =
        "WebLoginStartResponse(result=$result,\ntimeToLive=$timeToLive)"
}
