/*
 * Holds an optional microblink license string from the config response, defaulting to null.
 */
package de.talrato.android.sofortident.core.pages.config.api.model

import kotlinx.serialization.Serializable

@Serializable
data class LicensesResponse(
    val microblink: String? = null
)
