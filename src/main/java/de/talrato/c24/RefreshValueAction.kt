/*
 * When invoked, sends one analytics event built from the review dialog data's tracking category,
 * name and event, using the tracker read from analyticsTracker.value.
 */
package de.talrato.c24

import de.talrato.c24.base.util.ReviewDialogData

internal class RefreshValueAction(val activity: MainActivity, val params: ReviewDialogData) : () -> Unit {
    override fun invoke() {
        activity.analyticsTracker.value.trackEvent(
            params.trackingCategory,
            params.trackingName,
            params.trackingEvent,
        )
    }
}
