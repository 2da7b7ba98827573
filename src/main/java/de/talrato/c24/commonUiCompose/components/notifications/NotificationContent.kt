/*
 * Wraps a notificationItem call as a (Composer, Int) function holding its data, action handler,
 * modifier and flags, so the same call can run again; the suppression lets the file use
 * declarations that Kotlin's visibility checks would reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components.notifications

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.notificationItem
import kotlin.jvm.internal.Lambda

// Calls notificationItem again with the captured arguments when it recomposes.
internal class NotificationContent(
    private val notification: NotificationTileData,
    private val onAction: (String) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val flags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(contentComposer: Composer, contentChanged: Int) {
        // Uses the composer passed to this call, while the held changed flags get their lowest bit
        // set and go through updateChangedFlags; flags passes unchanged.
        notificationItem(
            data = notification,
            onAction = onAction,
            modifier = modifier,
            contentComposer,
            updateChangedFlags(changed or 1),
            flags
        )
    }
}
