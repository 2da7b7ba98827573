package de.talrato.c24.commonui.views.action

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes

/**
 * A text appearance for an action's title, with an optional colour that overrides the style's.
 */
abstract class ActionTextStyle(
    @StyleRes resourceId: Int,
    @ColorRes val textColor: Int?,
) : TextAppearance(resourceId)
