package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.composables

import androidx.annotation.DrawableRes

/**
 * One pocket type tile of the type selection. [key] is the pocket type's key, handed back on a
 * click; a disabled tile shows [buttonText] without accepting the click.
 */
data class PocketTypeTileData(
    val key: String,
    @DrawableRes val imageRes: Int,
    val pocketName: String,
    val advantages: List<String>,
    val buttonText: String,
    val enabled: Boolean,
)
