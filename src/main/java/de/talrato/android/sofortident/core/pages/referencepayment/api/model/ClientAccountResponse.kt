/*
 * Kotlinx-serializable account details in which every field is optional and becomes null when
 * missing.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ClientAccountResponse(
    val bankName: String? = null,
    val iban: String? = null,
    val logoPath: String? = null,
)
