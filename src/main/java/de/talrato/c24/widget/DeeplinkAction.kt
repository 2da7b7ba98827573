/*
 * Handles a widget tap by reading the tracking name and deeplink URL from the action parameters
 * and passing both to the view model, which opens the link and tracks it.
 */
package de.talrato.c24.widget

import android.app.PendingIntent
import android.content.Context

import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback

import de.talrato.c24.widget.viewmodel.WidgetTrackingKeys
import de.talrato.c24.widget.viewmodel.WidgetViewModel

class DeeplinkAction : ActionCallback {

    @Throws(PendingIntent.CanceledException::class)
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        // If either parameter is missing, the action ends silently and nothing is opened or
        // tracked.
        val widgetType =
            parameters[WidgetTrackingKeys.trackingName] as String? ?: return
        val deeplink = parameters[WidgetTrackingKeys.deeplinkUrl] as String? ?: return

        val viewModel: WidgetViewModel = WidgetViewModelHolder.viewModelLazy.value
        viewModel.openDeeplink(context, widgetType, deeplink)
    }
}
