/*
 * Serializable description of one scanned field; all properties are required when decoded except
 * invalidReason, which falls back to null.
 */
package de.talrato.android.sofortident.core.pages.scanner.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ScanFieldItemResponse(
    var fieldName: String,
    var fieldLabel: String,
    var fieldValueState: String,
    var value: String,
    var localizedValue: String,
    val invalidReason: String? = null,
)
