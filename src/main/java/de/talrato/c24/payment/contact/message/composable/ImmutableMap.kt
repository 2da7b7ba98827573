/*
 * Wraps a string map, marked immutable, so Compose can skip unchanged recompositions.
 */
package de.talrato.c24.payment.contact.message.composable

import androidx.compose.runtime.Immutable

@Immutable
data class ImmutableMap(
    val items: Map<String, String>
)
