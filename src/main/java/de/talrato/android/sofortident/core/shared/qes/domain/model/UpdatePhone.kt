/*
 * Result of a mobile-number update: a message and a state string.
 */
package de.talrato.android.sofortident.core.shared.qes.domain.model

data class UpdatePhone(
    val message: String,
    val state: String,
)
