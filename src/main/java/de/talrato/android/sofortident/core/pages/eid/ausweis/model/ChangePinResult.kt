/*
 * Pairs a required success flag with a reason string that may be null.
 */
package de.talrato.android.sofortident.core.pages.eid.ausweis.model

data class ChangePinResult(
    val success: Boolean,
    val reason: String?,
)
