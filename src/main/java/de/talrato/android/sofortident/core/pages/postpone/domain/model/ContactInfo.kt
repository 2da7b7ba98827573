/*
 * Immutable value holding contact details as six required, non-null strings for the postpone
 * domain.
 */
package de.talrato.android.sofortident.core.pages.postpone.domain.model

data class ContactInfo(
    val email: String,
    val hotline: String,
    val additionalMessage: String,
    val hotlineTime: String,
    val technicalHotline: String,
    val hotlineSlogan: String,
)
