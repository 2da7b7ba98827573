/*
 * Graphics-layer block that shifts its content right by a fixed horizontal translation.
 */
package de.talrato.c24.account.pages.sharedAccounts.participants.composable

import androidx.compose.ui.graphics.GraphicsLayerScope

internal val CircleGraphicsLayer: GraphicsLayerScope.() -> Unit = {
    translationX = 55.555557f
}
