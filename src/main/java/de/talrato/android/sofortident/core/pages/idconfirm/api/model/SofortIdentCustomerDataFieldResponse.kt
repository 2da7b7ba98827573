/*
 * One field-options entry: a field name with the options offered for it.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.api.model

import kotlinx.serialization.Serializable

@Serializable
data class SofortIdentCustomerDataFieldResponse(
    var fieldName: String,
    var options: List<SofortIdentInputFieldOptionResponse>
)
