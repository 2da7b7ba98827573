/*
 * Data holder whose only field is an optional string that defaults to null.
 */
package de.talrato.android.sofortident.core.pages.eid.ausweis.model

data class AccessRights(
    val dumm: String? = null,
)
