/*
 * Holds one title/value pair, decoded from JSON by kotlinx.serialization.
 */
package de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.data.model

import kotlinx.serialization.Serializable

@Serializable
data class IdDetailResponse(
    val title: String,
    val value: String,
)
