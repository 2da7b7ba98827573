/*
 * Carries the optional status string of a security code send, null by default.
 */
package de.talrato.android.sofortident.core.pages.entry.domain.model

data class SendSecurityCode(
    val status: String? = null
)
