/*
 * A quick action shown as a drawable resource, centered by default.
 */
package de.talrato.c24.base.components.quickActions

import androidx.annotation.DrawableRes
import androidx.compose.ui.Alignment

data class Drawable(@DrawableRes val drawable: Int, override val alignment: Alignment = Alignment.Center) : QuickAction()
