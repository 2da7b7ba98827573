package de.talrato.c24.payment.plannedtransactions.details.viewmodel

/**
 * How the details screen binds its buttons: [isEdit] is true while a loaded planned transaction
 * can be edited, which is when the delete button shows.
 */
data class DetailsBindingState(
    val isEdit: Boolean,
)
