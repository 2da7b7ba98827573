package de.talrato.c24.account.data.pockets.data

import com.google.gson.annotations.SerializedName

/**
 * A general error key of a pocket error response: the pocket limit is reached in total or for
 * today.
 */
enum class PocketGeneralError {
    @SerializedName("LIMIT_REACHED")
    LimitReached,

    @SerializedName("LIMIT_REACHED_TODAY")
    LimitReachedToday
}
