/*
 * Handles a one-shot rating event for MainActivity: the event is consumed first, the view model's
 * rating repository decides whether to prompt, and the review manager gets a weak reference to the
 * activity.
 */
package de.talrato.c24

import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.logMessage
import de.talrato.c24.base.lifecycle.ConsumableValue
import androidx.activity.ComponentActivity
import java.lang.ref.WeakReference

/**
 * Starts the in-app review flow when enough time has passed since the last rating prompt,
 * otherwise logs a warning.
 */
class RatingPromptLambda(
  private val activity: MainActivity,
) : Function1<ConsumableValue<Unit>, Unit> {
  override fun invoke(event: ConsumableValue<Unit>) {
    // Marking the event consumed before any work makes a second delivery of the same event a
    // no-op.
    if (event.consumed) return
    event.consumed = true
    val viewModel = activity.viewModel
    val reference = WeakReference<ComponentActivity>(activity)
    val ratingRepository = viewModel.ratingRepository
    if (ratingRepository.shouldShowRating()) {
      try {
        // The prompt is marked shown before requesting, so it stays marked even if requestReview
        // throws.
        ratingRepository.markRatingShown()
        viewModel.reviewManager.requestReview(reference, ExceptionHandler(viewModel)) { ratingRepository.dismissRating() }
      } catch (e: Exception) {
        viewModel.reportReviewError(e)
      }
    } else {
      viewModel.crashReporter.logMessage(
        "[MainViewModel] Time difference between current TimeStamp and last show rating Timestamp is not bigger than 5 weeks ",
        CrashReportLevel.WARNING,
      )
    }
  }
}
