@file:JvmName("MissingPermissionNotification")

package de.talrato.c24.base.navigation

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources

/**
 * Tells the user that the notification permission is missing: posts the simple alert dialog
 * (title, message and a close button) that the view model's screen shows.
 */
fun BasePageViewModel.emitMissingPermissionNotification(textProvider: PluralStringResources) {
    val dialogData = DialogData(
        title = textProvider.getString(R.string.notification_missing_permission_title),
        message = textProvider.getString(R.string.notification_missing_permission_message),
        positiveButton = textProvider.getString(R.string.dialog_close),
    )
    mutableShowSimpleAlertDialog.postValue(ConsumableValue(dialogData))
}
