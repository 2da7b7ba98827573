package de.talrato.c24.base.data.messagecenter.requests

import com.google.gson.annotations.SerializedName

/**
 * Body of a ticket's satisfaction rating; [score] is the rating's value (see RatingEnum).
 */
data class MessageRatingRequest(
    @SerializedName("score")
    val score: String,
)
