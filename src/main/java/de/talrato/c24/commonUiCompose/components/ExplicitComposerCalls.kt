package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import de.talrato.c24.commonUiCompose.base.replayComposable

// Explicit-composer forms of this package's composables, in the argument order their restart lambdas call them with.

fun ActionButtonWithUserImage(changed: Int, composer: Composer, tint: Color?, icon: ImageVector, onClick: () -> Unit) =
    replayComposable(composer, changed) { ActionButtonWithUserImage(tint, icon, onClick) }

/** The text composables of this package under the holder name their restart lambdas call them by. */
object TextComposables {
    fun PlainText(text: String, style: TextStyle, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        replayComposable(composer, changed) { PlainText(text, style, modifier) }
}
