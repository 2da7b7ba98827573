/*
 * Pairs a required text with a list of string params that may be null, unlike the text.
 */
package de.talrato.android.sofortident.core.pages.securitycode.domain.model

data class PhoneDetails(
    val params: List<String>?,
    val text: String,
)
