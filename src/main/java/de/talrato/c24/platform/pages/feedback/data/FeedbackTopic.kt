package de.talrato.c24.platform.pages.feedback.data

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import de.c24.bankapp.R

/**
 * Topic of an app feedback. The declaration order is the order of the topic list; [key] is the
 * tracking name and the wire value sent with the feedback.
 */
enum class FeedbackTopic(val key: String, @StringRes val stringResId: Int) {
    @SerializedName("usability")
    Usability("usability", R.string.feedback_topic_usability),

    @SerializedName("features")
    Features("features", R.string.feedback_topic_features),

    @SerializedName("design")
    Design("design", R.string.feedback_topic_design),

    @SerializedName("performance")
    Performance("performance", R.string.feedback_topic_performance),

    @SerializedName("other")
    Other("other", R.string.feedback_topic_other),
}
