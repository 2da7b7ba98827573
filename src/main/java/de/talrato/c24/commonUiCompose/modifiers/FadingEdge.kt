package de.talrato.c24.commonUiCompose.modifiers

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * A side of a component that can fade into the background.
 */
enum class FadingEdgeSide {
    LEFT,
    RIGHT,
    BOTTOM,
    TOP
}

/**
 * Fades the given [sides] over [length] into the theme's background colour. While not
 * [isVisible] the fade has no width; with an [animationSpec] the width animates between the two.
 */
fun Modifier.fadingEdge(
    vararg sides: FadingEdgeSide,
    length: Dp,
    isVisible: Boolean = true,
    animationSpec: AnimationSpec<Dp>? = null,
): Modifier = with(AnimatedSideFadeModifier(animationSpec, isVisible, length, sides)) {
    this@fadingEdge.animatedSideFade()
}
