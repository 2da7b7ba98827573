/*
 * Contact details for a cancel option; no field has a default, so decoding needs all six present.
 */
package de.talrato.android.sofortident.core.pages.postpone.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ContactInfoEntity(
    val hotlineSlogan: String,
    val email: String,
    val hotline: String,
    val technicalHotline: String,
    val hotlineTime: String,
    val additionalMessage: String
)
