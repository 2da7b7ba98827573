/*
 * Forwards a back press to the list view's onBackPressed when invoked as a plain function.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationListView

class BackPressedAction(
    private val receiver: NotificationListView
) : Function0<Unit> {

    override fun invoke() {
        receiver.onBackPressed()
    }

}
