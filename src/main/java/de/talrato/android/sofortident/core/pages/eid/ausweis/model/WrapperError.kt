/*
 * Holds an error code string together with its message text as an immutable value.
 */
package de.talrato.android.sofortident.core.pages.eid.ausweis.model

data class WrapperError(
    val error: String,
    val msg: String,
)
