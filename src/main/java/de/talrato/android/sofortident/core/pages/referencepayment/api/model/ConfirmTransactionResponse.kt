/*
 * Models a decoded transaction confirmation reply; every field defaults to null, so keys missing
 * from the JSON still decode.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "open" fills isOpen.
 */
@Serializable
internal data class ConfirmTransactionResponse(
    val bulletPoints: List<String>? = null,
    val name: String? = null,
    @SerialName("open")
    val isOpen: Boolean? = null,
    val status: String? = null,
    val title: String? = null
)
