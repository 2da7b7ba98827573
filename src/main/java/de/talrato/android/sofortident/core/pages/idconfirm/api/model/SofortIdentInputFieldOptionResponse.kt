package de.talrato.android.sofortident.core.pages.idconfirm.api.model

import kotlinx.serialization.Serializable

/**
 * Option of an input field, made of a display label and its value
 */
@Serializable
public data class SofortIdentInputFieldOptionResponse(
    var label: String,
    var value: String,
)
