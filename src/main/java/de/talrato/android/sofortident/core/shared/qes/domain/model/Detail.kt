/*
 * Serializable wrapper for one text line, an item of ContractSign.details.
 */
package de.talrato.android.sofortident.core.shared.qes.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Detail(
    val text: String
)
