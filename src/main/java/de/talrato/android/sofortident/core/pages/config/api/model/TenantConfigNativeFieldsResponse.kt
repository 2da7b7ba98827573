/*
 * Tenant config fields: optional start page URL, plus the required pages state and step list.
 */
package de.talrato.android.sofortident.core.pages.config.api.model

import kotlinx.serialization.Serializable

@Serializable
data class TenantConfigNativeFieldsResponse(
    val startPageUrl: String? = null,
    var pages: TenantConfigPagesStateResponse,
    var steps: List<String>
)
