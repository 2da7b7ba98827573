/*
 * Passes a Context and a deeplink string unchanged to the list view's openDeeplink, in that order.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

import android.content.Context
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationListView

class NotificationClickAction(
    private val receiver: NotificationListView
) : Function2<Context, String, Unit> {

    override fun invoke(
        p1: Context,
        p2: String,
    ) {
        receiver.openDeeplink(p1, p2)
    }

}
