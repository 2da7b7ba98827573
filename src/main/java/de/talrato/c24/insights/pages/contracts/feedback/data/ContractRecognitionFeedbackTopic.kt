package de.talrato.c24.insights.pages.contracts.feedback.data

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import de.c24.bankapp.R

/**
 * What the user reports about a recognised contract, sent as the server's feedback code. labelRes
 * is the topic's label; topics with requiresText need a written explanation before the feedback
 * can be sent.
 */
enum class ContractRecognitionFeedbackTopic(@StringRes val labelRes: Int, val requiresText: Boolean) {
    @SerializedName("CONTRACT_FEEDBACK_NOT_DETECTED")
    NotDetected(R.string.contract_recognition_feedback_topic_not_detected, true),
    @SerializedName("CONTRACT_FEEDBACK_WRONG_DETAILS")
    WrongDetails(R.string.contract_recognition_feedback_topic_wrong_details, false),
    @SerializedName("CONTRACT_FEEDBACK_DUPLICATE")
    Duplicate(R.string.contract_recognition_feedback_topic_duplicate, false),
    @SerializedName("CONTRACT_FEEDBACK_NOT_EXISTING")
    NotExisting(R.string.contract_recognition_feedback_topic_not_existing, false),
    @SerializedName("CONTRACT_FEEDBACK_NOT_ACTIVE")
    NotActive(R.string.contract_recognition_feedback_topic_not_active, false),
    @SerializedName("CONTRACT_FEEDBACK_OTHER")
    Other(R.string.contract_recognition_feedback_topic_other, true);

    /** The label under the name the withdraw screen reads. */
    @get:StringRes
    val textResId: Int get() = labelRes
}
