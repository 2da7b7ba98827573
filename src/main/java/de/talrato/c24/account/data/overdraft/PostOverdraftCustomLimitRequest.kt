/*
 * Request body carrying a new overdraft limit, which Gson serializes as new_limit.
 */
package de.talrato.c24.account.data.overdraft

import com.google.gson.annotations.SerializedName

data class PostOverdraftCustomLimitRequest(
        @SerializedName("new_limit") val newLimit: String
)
