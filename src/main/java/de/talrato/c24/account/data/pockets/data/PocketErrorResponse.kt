/*
 * Gson-mapped error reply for pocket calls; only the nested errors are public, while title,
 * instance and type stay private.
 */
package de.talrato.c24.account.data.pockets.data

import com.google.gson.annotations.SerializedName

class PocketErrorResponse(
    @SerializedName("title")
    private val title: String,
    @SerializedName("instance")
    private val instance: String,
    @SerializedName("type")
    private val type: String?,
    @SerializedName("errors")
    val errors: CreatePocketErrors?,
)
