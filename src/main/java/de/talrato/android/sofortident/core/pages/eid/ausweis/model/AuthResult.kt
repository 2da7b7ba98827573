/*
 * Groups an optional Uri with three optional strings, so callers must null-check every field.
 */
package de.talrato.android.sofortident.core.pages.eid.ausweis.model

import android.net.Uri

data class AuthResult(
    val url: Uri?,
    val message: String?,
    val reason: String?,
    val major: String?,
)
