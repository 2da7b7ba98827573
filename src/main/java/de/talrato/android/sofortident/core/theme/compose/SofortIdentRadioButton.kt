/*
 * Draws a custom radio button on a Compose canvas: an outlined ring and, when selected, a filled
 * inner dot, both in the color that the supplied SofortRadioButtonColors reports for the current
 * enabled and selected state. The public composable builds the modifier chain for input, semantics
 * and size, then hands drawing to drawRadio. Passing a null onClick makes the button display-only,
 * with no click handling, ripple or radio role.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.talrato.android.sofortident.core.shared.utils.ext.dpToPx

private const val RADIO_ANIMATION_DURATION = 100

/**
 * The ripple is unbounded. The laid-out box is 2 + 20 + 2 = 24dp per side, so a ripple with a 24dp
 * radius, 48dp across, spreads past it.
 */
private val RadioButtonRippleRadius = 24.dp

private val RadioButtonPadding = 2.dp

private val RadioButtonSize = 20.dp

@OptIn(ExperimentalComposeUiApi::class)
@Composable
public fun SofortIdentRadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: SofortRadioButtonColors = RadioButtonDefaults.colors(),
    cornerRadius: Dp = 0.dp,
    testTag: String = "sofortIdentRadioButton",
) {
    // The color is read through a State delegate, so a change in the reported color recomposes and
    // redraws the canvas.
    val radioColor by colors.radioColor(enabled, selected)

    val selectableModifier =
        if (onClick != null) {
            Modifier.selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = rememberRipple(false, RadioButtonRippleRadius),
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onClick,
            )
        } else {
            Modifier
        }

    // Selection and semantics come before the padding and size in the chain, so touches and the
    // test tag cover the whole padded box and not just the 20dp drawing area.
    Canvas(
        modifier = modifier
            .then(selectableModifier)
            .semantics {
                // Exposes the test tag as a view resource id, so UI Automator tests can find the
                // button.
                testTagsAsResourceId = true
                this.testTag = testTag
            }
            .wrapContentSize(Alignment.Center)
            .padding(RadioButtonPadding)
            .size(RadioButtonSize),
    ) {
        drawRadio(radioColor, selected, cornerRadius)
    }
}

private fun DrawScope.drawRadio(color: Color, selected: Boolean, cornerRadius: Dp) {
    val radius = 11f.dpToPx()
    val stroke = 1.dp.toPx()
    drawCircle(
        color = color,
        radius = radius,
        style = Stroke(
            width = stroke,
            pathEffect = PathEffect.cornerPathEffect(cornerRadius.toPx()),
        ),
    )
    // Filled inner dot for the selected state
    if (selected) {
        drawCircle(
            radius = 5f.dpToPx(),
            color = color,
        )
    }
}
