/*
 * Holds an update state plus the title and message shown for it.
 */
package de.talrato.c24.base.maintenance.data.appupdate

import de.talrato.c24.base.maintenance.enums.UpdateState

data class AppUpdateInfo(
    val updateState: UpdateState,
    val updateTitle: String,
    val updateMessage: String
)
