/*
 * Models one decoded data security entry; title and iconUrl have no defaults, so both keys are
 * required.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.api.model

import kotlinx.serialization.Serializable

@Serializable
data class DataSecurityItemResponse(
    val title: String,
    val iconUrl: String
)
