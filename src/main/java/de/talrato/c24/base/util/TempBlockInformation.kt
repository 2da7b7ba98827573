/*
 * Holds a block duration in seconds, optional dialog data, and a dismiss callback.
 */
package de.talrato.c24.base.util

import de.talrato.c24.base.data.DialogData

data class TempBlockInformation(
    val blockedUntilInSeconds: Int,
    val dialogData: DialogData?,
    val onDismissCallback: (() -> Unit)?
)
