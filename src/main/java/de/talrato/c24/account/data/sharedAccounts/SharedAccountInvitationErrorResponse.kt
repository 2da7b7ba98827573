/*
 * Holds the error body of a failed invitation request, which Gson maps from JSON.
 */
package de.talrato.c24.account.data.sharedAccounts

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null, and only errors can be read from outside.
 */
data class SharedAccountInvitationErrorResponse(
    @SerializedName("title")
    private val title: String?,
    @SerializedName("instance")
    private val instance: String?,
    @SerializedName("type")
    private val type: String?,
    @SerializedName("detail")
    private val detail: String?,
    @SerializedName("errors")
    val errors: List<String>?,
)
