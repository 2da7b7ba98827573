package de.talrato.c24.widget

import android.app.PendingIntent
import android.content.Context

import androidx.glance.action.g
import androidx.glance.appwidget.action.a_2

import de.talrato.c24.widget.viewmodel.WidgetTrackingKeys
import de.talrato.c24.widget.viewmodel.WidgetViewModel

/**
 * Handles a widget click by opening the deeplink carried in the action parameters.
 */
class DeeplinkAction : a_2 {

    @Throws(PendingIntent.CanceledException::class)
    override fun a(context: Context, parameters: g) {
        // If the tracking name or the deeplink is absent, the click does nothing and no event is
        // tracked.
        val widgetType =
            parameters.a[WidgetTrackingKeys.trackingName] as String? ?: return
        val deeplink = parameters.a[WidgetTrackingKeys.deeplinkUrl] as String? ?: return

        val viewModel: WidgetViewModel = WidgetViewModelHolder.viewModelLazy.value
        viewModel.openDeeplink(context, widgetType, deeplink)
    }
}
