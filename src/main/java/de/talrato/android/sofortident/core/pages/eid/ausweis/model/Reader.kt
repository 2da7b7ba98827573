/*
 * Holds a required reader name and a retry counter that may be null.
 */
package de.talrato.android.sofortident.core.pages.eid.ausweis.model

data class Reader(
    val pinRetryCounter: Int?,
    val name: String,
)
