/*
 * Holds the entry page button's caption and url, and either one may be null.
 */
package de.talrato.android.sofortident.core.pages.entry.data.model

data class ActionButton(
    val caption: String? = null,
    val url: String? = null,
)
