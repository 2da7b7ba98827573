/*
 * Serializable tenant configuration payload where tenant, navigation and native must be present,
 * while licenses may be omitted and then decodes as null.
 */
package de.talrato.android.sofortident.core.pages.config.api.model

import kotlinx.serialization.Serializable

@Serializable
data class TenantConfigResponse(var tenant: TenantResponse, var navigation: TenantConfigNavigationResponse, var native: TenantConfigNativeFieldsResponse, var licenses: LicensesResponse? = null)
