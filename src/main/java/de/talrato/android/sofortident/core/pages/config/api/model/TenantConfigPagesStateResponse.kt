/*
 * Holds one string value per page, decoded with kotlinx.serialization.
 */
package de.talrato.android.sofortident.core.pages.config.api.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any of the six keys is missing.
 */
@Serializable
data class TenantConfigPagesStateResponse(
    var entry: String,
    var idScan: String,
    var idConfirm: String,
    var referencePayment: String,
    var mobileNumberVerification: String,
    var contractSign: String,
)
