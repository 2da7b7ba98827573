/*
 * Serializable button whose caption and url default to null when absent.
 */
package de.talrato.android.sofortident.core.pages.entry.data.model

import kotlinx.serialization.Serializable

@Serializable
data class EntryResponseButton(
    val caption: String? = null,
    val url: String? = null,
)
