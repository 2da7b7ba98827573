/*
 * Serializable request body carrying the phone number as a numeric Long.
 */
package de.talrato.android.sofortident.core.pages.securitycode.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PutPhoneNumberRequest(
    val phoneNumber: Long
)
