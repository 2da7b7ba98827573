/*
 * Serializable tenant data where pluginId and name are required, while the three URL fields may be
 * omitted and then decode as null.
 */
package de.talrato.android.sofortident.core.pages.config.api.model

import kotlinx.serialization.Serializable

@Serializable
data class TenantResponse(var pluginId: String,
                          var name: String,
                          val successUrl: String? = null,
                          val cancelUrl: String? = null,
                          val failUrl: String? = null,)
