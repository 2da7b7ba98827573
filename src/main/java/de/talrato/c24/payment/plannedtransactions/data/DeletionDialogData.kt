/*
 * Bundles the title, message and positive-button text for a deletion dialog.
 */
package de.talrato.c24.payment.plannedtransactions.data

data class DeletionDialogData(
    val title: String,
    val message: String,
    val positiveButton: String
)
