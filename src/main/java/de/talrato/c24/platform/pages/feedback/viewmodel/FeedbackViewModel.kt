/*
 * Holds the state of the feedback screen. The view writes rating, topic and content directly, then
 * calls updateSubmitEnabled to refresh the submit button. onCreate fills the topic labels from
 * FeedbackTopic and sets the first button state. onSubmitClicked sends the input through
 * FeedbackSender in viewModelScope and keeps loading set while it runs. On success it logs
 * analytics events, posts a success message and navigates back.
 */
package de.talrato.c24.platform.pages.feedback.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.SingleChoiceBottomSheetDialogData
import de.talrato.c24.base.data.rating.RatingStateStore
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.AnalyticsTracker
import de.talrato.c24.platform.pages.feedback.data.FeedbackSender
import de.talrato.c24.platform.pages.feedback.data.FeedbackTopic
import kotlinx.coroutines.launch

class FeedbackViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    private val feedbackRepository: FeedbackSender,
    internal val ratingRepository: RatingStateStore,
    internal val appReviewHandler: AnalyticsTracker
) : BasePageViewModel(app) {

    /**
     * 0 means no rating was chosen: submit sends it as null, and updateSubmitEnabled counts only
     * values above 0.
     */
    var rating: Int = 0
    var topic: FeedbackTopic? = null
    var content: String? = null

    override var trackingScreen: String = "Feedback"

    internal val mutableTopics = MutableLiveData<List<String>>()
    val topics: LiveData<List<String>> = mutableTopics

    private val mutableSubmitEnabled = MutableLiveData<Boolean>()
    val submitEnabled: LiveData<Boolean> = mutableSubmitEnabled

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    internal val mutableSelectedRating = MutableLiveData<ConsumableValue<DialogData>>()

    internal val mutableSelectedTopic = MutableLiveData<ConsumableValue<DialogData>>()

    private val mutableMessage = MutableLiveData<ConsumableValue<String>>()
    val message: LiveData<ConsumableValue<String>> = mutableMessage

    internal val mutableSent = MutableLiveData<ConsumableValue<SingleChoiceBottomSheetDialogData>>()
    val sent: LiveData<ConsumableValue<SingleChoiceBottomSheetDialogData>> = mutableSent

    internal val mutableClose = MutableLiveData<String?>()
    val close: LiveData<String?> = mutableClose

    internal var previousRating: Int = -1

    /** Submitting is possible once a rating is chosen or a non-blank text is entered. */
    fun updateSubmitEnabled() {
        val ratingEnabled: Boolean = rating > 0
        // This only matters when no rating is set. For example, rating 0 with content "  " gives
        // false, so the button stays off, while rating 0 with "ok" turns it on.
        val textOrRatingNotBlank: Boolean = !ratingEnabled && !content.isNullOrBlank()

        mutableSubmitEnabled.value = ratingEnabled || textOrRatingNotBlank
    }

    override fun onCreate(savedInstanceState: Bundle) {
        // Labels follow the enum's declaration order, so list position i corresponds to
        // FeedbackTopic.values()[i].
        mutableTopics.value = FeedbackTopic.values().map { app.getString(it.stringResId) }
        // The button starts disabled unless rating or content were already set before onCreate.
        updateSubmitEnabled()
    }

    fun onSubmitClicked() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so LiveData.value can be assigned
            // directly here.
            mutableLoading.value = true

            try {
                trackMatomoEvent(tracker, "Feedback", "click", "sendFeedbackButton")
                // A false result leaves the screen open with no message and no further tracking;
                // an exception skips the rest and still reaches the finally block.
                val success = feedbackRepository.submit(rating, topic, content)
                if (success) {
                    // Star, topic and text events fire only after a successful send; a missing
                    // rating is logged as "0".
                    trackMatomoEvent(tracker, "Feedback", rating.toString(), "chooseStars")
                    this@FeedbackViewModel.topic?.let {
                        trackMatomoEvent(tracker, "Feedback", it.key, "chooseTopic")
                    } ?: trackMatomoEvent(tracker, "Feedback", "empty", "chooseTopic")

                    if (!content.isNullOrBlank()) {
                        trackMatomoEvent(tracker, "Feedback", "filled", "feedbackText")
                    } else {
                        trackMatomoEvent(tracker, "Feedback", "empty", "feedbackText")
                    }

                    mutableMessage.value = ConsumableValue(app.getString(R.string.feedback_success))
                    navigationDelegate.popBackStackToPreviousEntryOrElse { navigationDelegate.navigateBackToProfile() }
                }
            } finally {
                // This runs on success, failure, exception and cancellation alike, so the loading
                // indicator is always switched off.
                mutableLoading.value = false
            }
        }
    }
}
