/*
 * Serializable holder wrapping a single tan string for encoding.
 */
package de.talrato.android.sofortident.core.shared.qes.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SubmitTanRequest(
    val tan: String
)
