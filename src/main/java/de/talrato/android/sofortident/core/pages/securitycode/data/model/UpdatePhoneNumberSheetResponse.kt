/*
 * Holds the serializable display strings for a phone number update sheet; no field has a default,
 * so decoding fails if any is missing.
 */
package de.talrato.android.sofortident.core.pages.securitycode.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePhoneNumberSheetResponse(
    val title: String,
    val phoneNumberLabel: String,
    val phoneNumberInvalidMessage: String,
    val buttonTitle: String,
)
