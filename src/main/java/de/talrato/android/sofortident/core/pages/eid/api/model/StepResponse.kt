/*
 * Holds one step's title, details text and image URL as non-null strings for decoding with
 * kotlinx.serialization.
 */
package de.talrato.android.sofortident.core.pages.eid.api.model

import kotlinx.serialization.Serializable

/**
 * None of the three fields has a default, so decoding fails with an exception when any of them is
 * missing.
 */
@Serializable
data class StepResponse(
    val title: String,
    val details: String,
    val imageUrl: String
)
