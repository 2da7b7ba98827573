/*
 * Holds the title, message, phone number and support window strings for a phone dialog.
 */
package de.talrato.c24.base.data.dialog

data class PhoneDialogData(
    val title: String,
    val message: String,
    val phoneNumber: String,
    val supportFrom: String,
    val supportUntil: String
)
