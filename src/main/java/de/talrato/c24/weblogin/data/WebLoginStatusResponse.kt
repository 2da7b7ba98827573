/*
 * Gson-mapped status reply whose result decides whether the repository stores or clears the uuid.
 */
package de.talrato.c24.weblogin.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class WebLoginStatusResponse(
        @SerializedName("result") @get:JvmName("resultValue") val result: Boolean = false,
        @SerializedName("useragent") private val useragent: String?
) : SafeLoggable {
    fun getResult() = result

    /**
     * Unlike the start response, this safe log includes useragent.
     */
    override fun getSafeLog(): String = "WebLoginStatusResponse(result=$result, useragent=$useragent)"
}
