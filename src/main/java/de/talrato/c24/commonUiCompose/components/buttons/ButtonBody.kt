package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.material3.TextButton

/**
 * Wraps a text button whose click handler is remembered, with TextButtonContent as its row
 * content.
 */
class ButtonBody(
    val modifier: Modifier,
    val height: Float,
    val onClick: () -> Unit,
    val enabled: Boolean,
    val contentColor: Long,
    val interactive: Boolean,
    val pressedState: State<Float>,
    val hoverState: State<Float>,
    val content: (Composer, Int) -> Unit,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // height is applied as horizontal padding on each side. For example, 8 gives 8dp left
            // and 8dp right, 16dp in total.
            val paddedModifier = modifier.padding(horizontal = height.dp)
            // The theme's minimum height only applies where the parent leaves the minimum open.
            // Taller content still grows the button.
            val sizedModifier = paddedModifier.defaultMinSize(minHeight = AppTheme.dimensions(composer).buttonMinHeight)
            val shape = RoundedCornerShape(AppTheme.dimensions(composer).buttonCornerRadius)
            composer.startReplaceableGroup(-1476920621)
            val clickChanged = composer.changed(onClick)
            var click = composer.rememberedValue()
            // A new click wrapper is made only when onClick stops being equal to the remembered
            // one, so the button sees a stable lambda across recompositions.
            if (clickChanged || click === Composer.Empty) {
                click = TextButtonClick(onClick)
                composer.updateRememberedValue(click)
            }
            @Suppress("UNCHECKED_CAST")
            val clickAction = click as () -> Unit
            composer.endReplaceableGroup()
            val buttonContent = composableLambda(composer, -1391600226,
                TextButtonContent(contentColor, interactive, pressedState, hoverState, content))
            TextButton(clickAction, sizedModifier, enabled, shape, null, null, null,
                null, null, buttonContent, composer, 805306368, 496)
        }
    }
}
