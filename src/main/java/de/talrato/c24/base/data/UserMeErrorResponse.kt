package de.talrato.c24.base.data

import com.google.gson.annotations.SerializedName

/**
 * Wrapper for [UserMeError].
 */
data class UserMeErrorResponse(
    @SerializedName("errors") val errors: UserMeError? = null
)
