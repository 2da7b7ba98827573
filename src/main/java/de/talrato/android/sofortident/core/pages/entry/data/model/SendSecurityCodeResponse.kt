/*
 * Serializable reply whose optional status string stays null when absent.
 */
package de.talrato.android.sofortident.core.pages.entry.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SendSecurityCodeResponse(
    val status: String? = null,
)
