/*
 * Holds a preview lambda that draws ServiceTimeSheet inside a Column with fixed sample support
 * times, a no-op callback and close action, a null search query and an inactive help center.
 */
package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import de.talrato.c24.helpcenter.data.database.HelpCenterServiceTimeItem

@Suppress("unused")
private val previewInstance: @Composable () -> Unit = {
    Column {
        // The sample leaves expertTime null and fills both chatty-disabled fields, with the reason
        // carrying inline bold markup.
        ServiceTimeSheet(
            helpCenterCallback = NoOpHelpCenterCallback(),
            searchQuery = null,
            isHelpCenterActive = false,
            supportTimes = HelpCenterServiceTimeItem(
                standardTime = "02:00 - 23:00 Uhr",
                expertTime = null,
                chattyDisabledTimeRange = "08:02 - 08:05 Uhr",
                chattyDisabledReason = "Heute ist unser Kundenservice <b>nicht</b> erreichbar",
            ),
            isValidQuery = false,
            onClose = NoOpAction
        )
    }
}
