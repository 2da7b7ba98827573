/*
 * Immutable pair of a package name and a continueEvenLoggedOut flag, compared by both fields.
 */
package de.talrato.c24.util

data class ThirdPartyActivitySettings(
    val packageName: String,
    val continueEvenLoggedOut: Boolean
)
