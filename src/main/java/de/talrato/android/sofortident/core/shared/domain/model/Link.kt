/*
 * Pairs a placeholder with its display text and a url that may be null.
 */
package de.talrato.android.sofortident.core.shared.domain.model

data class Link(
  val placeholder: String,
  val text: String,
  val url: String?
)
