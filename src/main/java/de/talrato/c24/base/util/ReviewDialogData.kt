/*
 * Pairs a dialog with the tracking category, name and event to send for it.
 */
package de.talrato.c24.base.util

import de.talrato.c24.base.data.DialogData

data class ReviewDialogData(
    val dialogData: DialogData,
    val trackingCategory: String,
    val trackingName: String,
    val trackingEvent: String,
)
