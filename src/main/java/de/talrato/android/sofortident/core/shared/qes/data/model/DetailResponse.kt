/*
 * Serializable wrapper for one text entry in ContractSignResponse's details list.
 */
package de.talrato.android.sofortident.core.shared.qes.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DetailResponse(
    val text: String,
)
