/*
 * Holds an optional interest bar info and a tagline, with id defaulting to 1.
 */
package de.talrato.c24.base.pockets.data

data class PocketInterestAdditionalBarEntity(
    val id: Int = 1,
    @JvmField
    val info: PocketInterestAdditionalBarInfo?,
    @JvmField
    val tagline: String
)
