/*
 * Pairs a token URL with its purpose text, both as plain strings.
 */
package de.talrato.android.sofortident.core.pages.eid.domain.model

data class EidToken(
    val tokenUrl: String,
    val purposeText: String
)
