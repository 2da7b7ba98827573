/*
 * Serializable scan outcome carrying a redirect URL and a scan state, both required when decoded.
 */
package de.talrato.android.sofortident.core.pages.scanner.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ScanResultResponse(
    val redirectUrl: String,
    val scanState: String,
)
