package de.talrato.c24.signup.pages.signup.pinConfirmation.viewmodel

import de.talrato.c24.base.util.MessageSink
import de.talrato.c24.base.util.UnpairData
import org.koin.core.component.get

/**
 * Shows the unpair message through the app's single MessageSink (the one the view model holds as
 * unpairHandler), as showUserNotFoundDialog does.
 */
internal fun PinConfirmationViewModel.handleUnpairError() {
    get<MessageSink>().show(UnpairData(false))
}

/**
 * Runs the notification sync of [NotificationPermissionAction] once the pin is submitted.
 */
internal suspend fun PinConfirmationViewModel.handleNotificationPermission() {
    NotificationPermissionAction(this)()
}
