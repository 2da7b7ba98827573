/*
 * Gson-mapped error payload with title, instance, optional field errors, type, detail, block state
 * and an integer blockedUntil; every field is private, so only Gson and the generated equals,
 * hashCode and toString read them.
 */
package de.talrato.c24.weblogin.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState

data class WebLoginLogoutErrorResponse(
        @SerializedName("title") private val title: String,
        @SerializedName("instance") private val instance: String,
        @SerializedName("errors") private val errors: Map<String, String>?,
        @SerializedName("type") private val type: String?,
        @SerializedName("detail") private val detail: String?,
        @SerializedName("block_state") private val blockState: BlockState?,
        @SerializedName("blocked_until") private val blockedUntil: Int?
)
