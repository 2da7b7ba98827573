/*
 * Serializable holder of four optional URLs; each defaults to null, so decoding tolerates any
 * being absent.
 */
package de.talrato.android.sofortident.core.shared.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class NavigationUrls(
    val successUrl: String? = null,
    val cancelUrl: String? = null,
    val failUrl: String? = null,
    val startUrl: String? = null,
)
