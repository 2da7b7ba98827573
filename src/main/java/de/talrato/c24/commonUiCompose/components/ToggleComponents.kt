/*
 * Draws a full-width row with a title and a switch that can show a loading state. While loading,
 * the title and switch fade to 30% opacity and a wave animation fades in over the row's center. A
 * tap on the row or on the switch reports a new checked value through onSwitch. The caller owns
 * checked and must pass the updated value back in.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.navigation.ThemedSwitch
import de.talrato.c24.commonUiCompose.components.animations.WaveAnimation
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
fun AnimatedBackdrop(
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // The wave is composed only while enabled; otherwise nothing is drawn and the modifier goes
    // unused.
    if (enabled) WaveAnimation(modifier = modifier, color = AppTheme.colors.waveColor)
}

@Composable
fun ToggleWithLoading(
    title: String,
    onSwitch: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    loading: Boolean = false,
    textStyle: TextStyle = AppTheme.dimensions.textStyle,
) {
    // The alphas animate toward their targets instead of jumping: when loading turns true, the
    // text goes from 1 to 0.3 and the backdrop from 0 to 1.
    val textAlpha: Float by animateFloatAsState(if (loading) .3f else 1f)
    val backdropAlpha: Float by animateFloatAsState(if (loading) 1f else 0f)
    Box(
        modifier = modifier
            .testTag("ToggleWithLoading")
            .fillMaxWidth()
            .clickable(
                onClick = { onSwitch(!checked) },
            ),
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .graphicsLayer { alpha = textAlpha },
                style = textStyle,
            )
            Spacer(Modifier.width(4.dp))
            ThemedSwitch(
                checked = checked,
                onCheckedChange = onSwitch,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .graphicsLayer { alpha = textAlpha },
            )
        }

        // This is declared after the Row, so it draws on top of it inside the Box.
        AnimatedBackdrop(
            enabled = loading,
            modifier = Modifier
                .align(Alignment.Center)
                .graphicsLayer { alpha = backdropAlpha },
        )
    }
}
