/*
 * Button caption and nullable url, nested as the entry payload's optional button.
 */
package de.talrato.android.sofortident.core.pages.entry.api.model

import kotlinx.serialization.Serializable

@Serializable
internal data class EntryResponseButton(
    var caption: String,
    var url: String?
)
