/*
 * Gson error payload for a zip code lookup; only errors is readable from outside, while title,
 * instance, type and detail stay private.
 */
package de.talrato.c24.base.data.user.address

import com.google.gson.annotations.SerializedName

class ZipCodeErrorResponse(
    @SerializedName("title")
    private val title: String,
    @SerializedName("instance")
    private val instance: String,
    @SerializedName("type")
    private val type: String?,
    @SerializedName("detail")
    private val detail: String,
    @SerializedName("errors")
    val errors: ZipCodeError?
)
