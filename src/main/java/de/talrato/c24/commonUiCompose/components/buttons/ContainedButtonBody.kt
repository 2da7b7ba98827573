package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.material3.OutlinedButton

/**
 * Full-width button with a one-dp border in contentColor and OutlinedButtonContent as its row
 * content.
 */
class ContainedButtonBody(
    val modifier: Modifier,
    val containerColor: Long,
    val contentColor: Long,
    val enabled: Boolean,
    val focusRequester: FocusManager,
    val onClick: () -> Unit,
    val focusable: Boolean,
    val selected: Boolean,
    val alphaState: State<Float>,
    val elevation: Float,
    val disabledColor: Long,
    val disabledAlphaState: State<Float>,
    val disabledAlpha: Float,
    val content: (Composer, Int) -> Unit,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Empty padding, so the content box spans the whole button.
            val contentPadding = PaddingValues()
            val fullWidthModifier = modifier.fillMaxWidth(1.0F)
            val oneDp = 1.dp
            // The 1dp minimum only applies where the parent leaves the minimum open.
            val sizedModifier = fullWidthModifier.defaultMinSize(oneDp, oneDp)
            // The Int overload is a percentage of the shorter side. For example, a 48dp tall
            // button gets corners of 11.52dp.
            val shape = RoundedCornerShape(24)
            val themeContentColor = AppTheme.colors(composer).buttonContent
            val colors = androidx.compose.material3.ButtonDefaults.outlinedButtonColors(containerColor, themeContentColor, 0L, 0L, composer, 12)
            val border = BorderStroke(oneDp, Color(contentColor.toULong()))
            // This click wrapper is not remembered, so a new one is created on every composition.
            val click = FocusResetClick(focusRequester, onClick)
            // Arguments go by position: focusable arrives as enabled, selected as pressed,
            // elevation as alpha, and disabledColor as borderColor.
            val buttonContent = composableLambda(composer, -810415584,
                OutlinedButtonContent(focusable, selected, alphaState, elevation, disabledColor, disabledAlphaState,
                    disabledAlpha, content))
            OutlinedButton(click, sizedModifier, enabled, shape, colors, null, border,
                contentPadding, null, buttonContent, composer, 817889280, 288)
        }
    }
}
