/*
 * Serializable body with text and params; missing params decode as an empty list.
 */
package de.talrato.android.sofortident.core.pages.securitycode.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PhoneDetailResponse(
    val params: List<String> = emptyList(),
    val text: String
)
