/*
 * Holds an alert's optional title resource, its message, and a callback that does nothing by
 * default.
 */
package de.talrato.c24.multibanking.base.data

data class AlertDialogData(val titleRes: Int?, val message: String, val listener: () -> Unit = { }) {
    override fun toString() = "AlertDialogData(titleRes=$titleRes, message=$message, listener=$listener)"
}
