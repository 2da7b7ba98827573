/*
 * Gson body for one feedback submission. Rating, topic and content may be null when the user
 * leaves them out, while the session and product fields are non-null.
 */
package de.talrato.c24.platform.pages.feedback.data

import com.google.gson.annotations.SerializedName

data class FeedbackRequest(
    @SerializedName("rating")
    val rating: Int?,
    @SerializedName("topic")
    val topic: FeedbackTopic?,
    @SerializedName("content")
    val content: CharSequence?,
    @SerializedName("service_id")
    val serviceId: String,
    @SerializedName("os_version")
    val osVersion: String
)
