/*
 * Response with an optional page key that defaults to null; getSafeLog interpolates it directly,
 * so a missing key logs as pageKey=null.
 */
package de.talrato.c24.base.data.user.models

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.AlternativeDoneMessageTypeEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class GetAlternativeDoneMessageTypeResponse(
    @SerializedName("page_key")
    val pageKey: AlternativeDoneMessageTypeEnum? = null
) : SafeLoggable {

    override fun getSafeLog(): String = "GetAlternativeDoneMessageTypeResponse(pageKey=$pageKey)"
}
