/*
 * Immutable value pairing a URL string with a type string.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.data.model

data class Document(
	val url: String,
	val type: String
)
