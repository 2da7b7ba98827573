/*
 * Carries cancelType and exitType strings; both are required when decoding with
 * kotlinx.serialization.
 */
package de.talrato.android.sofortident.core.pages.config.api.model

import kotlinx.serialization.Serializable

@Serializable
data class TenantConfigNavigationResponse(
    var cancelType: String,
    var exitType: String,
)
