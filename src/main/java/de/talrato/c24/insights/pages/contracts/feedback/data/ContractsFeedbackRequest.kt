/*
 * Request body for a contracts feedback call; SerializedName fixes the Gson JSON keys as
 * contractId, topic and content.
 */
package de.talrato.c24.insights.pages.contracts.feedback.data

import com.google.gson.annotations.SerializedName

data class ContractsFeedbackRequest constructor(
  @SerializedName("contractId") val contractId: String?,
  @SerializedName("topic") val topic: ContractRecognitionFeedbackTopic?,
  @SerializedName("content") val content: CharSequence?
)
