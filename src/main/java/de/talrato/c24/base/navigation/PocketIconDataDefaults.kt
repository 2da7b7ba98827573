package de.talrato.c24.base.navigation

import de.talrato.c24.base.pockets.data.PocketIconData

/**
 * A disabled pocket is drawn in the default pocket colour instead of its own one.
 */
val PocketIconData.useDefaultColor: Boolean
    get() = isPocketDisabled
