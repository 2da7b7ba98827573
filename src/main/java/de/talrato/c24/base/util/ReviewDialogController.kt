/*
 * Reports the app-review dialog to Matomo and tells the screen about it through two LiveData
 * streams of one-shot ConsumableValue events. trackEvent sends an event and then posts Unit on the
 * primary stream. trackScreen logs the "appReviewDialog" screen view and posts a ReviewDialogData
 * on the secondary stream, carrying the dialog together with a fixed tracking category, name and
 * event.
 */
package de.talrato.c24.base.util

import androidx.lifecycle.MutableLiveData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackScreenView
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.tracking.MatomoTracker

class ReviewDialogController(
    private val tracker: MatomoTracker,
) : ScreenLiveDataPair, AnalyticsTracker {

    private val _showDialogEvents = MutableLiveData<ConsumableValue<ReviewDialogData>>()
    private val _trackEvents = MutableLiveData<ConsumableValue<Unit>>()

    override fun getPrimaryLiveData(): MutableLiveData<ConsumableValue<Unit>> = _trackEvents

    override fun getSecondaryLiveData(): MutableLiveData<ConsumableValue<ReviewDialogData>> = _showDialogEvents

    override fun trackEvent(trackingCategory: String, trackingName: String, trackingEvent: String) {
        // The Matomo action receives trackingEvent, and the name receives trackingName.
        tracker.trackMatomoEvent(
            category = trackingCategory,
            action = trackingEvent,
            name = trackingName,
        )
        // Setting value is a LiveData main-thread operation, so both methods must be called on the
        // main thread.
        _trackEvents.value = ConsumableValue(Unit)
    }

    override fun trackScreen(dialogData: DialogData) {
        tracker.trackScreenView("appReviewDialog")
        _showDialogEvents.value = ConsumableValue(
            ReviewDialogData(
                dialogData = dialogData,
                trackingCategory = "homeTab",
                trackingName = "appstoreAlertGirocardActivation",
                trackingEvent = "shown",
            ),
        )
    }
}
