/*
 * Immutable state held in the view model's uiState; every field defaults to null or false.
 */
package de.talrato.c24.commonUiCompose.base.notifications

import de.talrato.c24.base.data.DialogData

data class NotificationHandlerUiState(
    val dialogData: DialogData? = null,
    val showPushOption: Boolean = false,
    val permissionIsChecked: Boolean = false,
)
