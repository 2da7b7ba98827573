package de.talrato.c24.platform.pages.notificationcenter.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The empty-state tile: the column that [EmptyNotificationsContent] (illustration, title and
 * message) is laid out in. The list's empty-state row passes its item modifier.
 */
@Composable
internal fun EmptyNotificationsTile(modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth()) {
        with(EmptyNotificationsContent) { invoke() }
    }
}
