/*
 * Opens a widget deeplink by sending it as a view intent through a pending intent, then records a
 * tracking event for the widget.
 */
package de.talrato.c24.widget.viewmodel

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.net.toUri

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.base.tracking.MatomoTracker

class WidgetViewModel(private val tracker: MatomoTracker) : WidgetViewModelMarker {

    /** ----------------------  Public API ---------------------- */

    fun openDeeplink(context: Context, widgetType: String, deeplink: String) {
        // An empty link returns before anything is sent or tracked.
        if (deeplink.isEmpty()) return

        val intent = Intent(Intent.ACTION_VIEW, deeplink.toUri())
        PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )?.send()

        // This line is reached only if send did not throw, so a cancelled send records no event; a
        // widget type of Balance gives the name Widget-Balance.
        tracker.trackEvent(
            category = "C24Widget",
            action = "DeeplinkOpen",
            name = "Widget-" + widgetType
        )
    }
}
