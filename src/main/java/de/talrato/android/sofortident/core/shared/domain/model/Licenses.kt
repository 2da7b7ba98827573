/*
 * Serializable holder for an optional microblink license string, which defaults to null.
 */
package de.talrato.android.sofortident.core.shared.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Licenses(
  val microblink: String? = null,
)
