/*
 * Runs the in-app review: it requests review info, tracks that the dialog is shown, launches the
 * review flow on the activity, and then calls back.
 */
package de.talrato.c24.util

import androidx.activity.ComponentActivity
import com.google.android.play.core.review.ReviewManager
import de.talrato.c24.ExceptionHandler
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.tracking.MatomoTracker
import java.lang.ref.WeakReference

class ReviewRequester(
    private val tracker: MatomoTracker,
    private val reviewManager: ReviewManager,
) {
    fun requestReview(
        activityReference: WeakReference<ComponentActivity>,
        exceptionHandler: ExceptionHandler,
        onSuccessListener: () -> Unit,
    ) {
        // If the activity has already been collected, nothing is requested and no listener fires.
        activityReference.get()?.let { activity ->
            val request = reviewManager.requestReviewFlow()
                .addOnFailureListener { exceptionHandler(it) }
            // A failed requestReviewFlow goes only to exceptionHandler, so neither tracking nor
            // onSuccessListener runs.
            request.addOnSuccessListener { reviewInfo ->
                tracker.trackMatomoEvent(
                    category = "appReviewDialog",
                    action = "shown",
                    name = "buttonStoreReview",
                )

                val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                // This fires on completion whether the flow succeeded or failed, so
                // onSuccessListener does not confirm that a review was left.
                flow.addOnCompleteListener {
                    onSuccessListener()
                }
            }
        }
    }
}
