/*
 * Calls ClickableButton again with exactly the arguments this object was built with, acting as a
 * restart lambda that takes a Composer and an Int. The captured params are passed through
 * unchanged. The captured result has its lowest bit set before updateChangedFlags adjusts it into
 * the flags the call receives.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ButtonRecomposeWrapper(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val interactive: Boolean,
    private val elevation: Float,
    private val colors: ButtonColors,
    private val appearance: Long,
    private val content: @Composable () -> Unit,
    private val result: Int,
    private val params: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        i: Int,
    ) {
        // Setting bit 0 marks the call as forced, so ClickableButton runs rather than skipping on
        // unchanged parameters. For example, a result of 6 becomes 7.
        val changed = this.result or 1
        ClickableButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            selected = selected,
            interactive = interactive,
            elevation = elevation,
            colors = colors,
            appearance = appearance,
            content = content,
            composer = composer,
            changed = updateChangedFlags(changed),
            params = params,
        )
    }
}
