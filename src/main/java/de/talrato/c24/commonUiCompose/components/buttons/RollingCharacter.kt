package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * One character of a rolling number in a cell of [size] (width and height in dp): a changed
 * character rolls in from below while the old one rolls out at the top.
 */
@Composable
fun RollingCharacter(
    char: Char,
    size: Size,
    style: TextStyle,
) {
    AnimatedContent(
        targetState = char,
        transitionSpec = { slideInVertically { it } togetherWith slideOutVertically { -it } },
        label = "RollingCharacter",
    ) { shownChar ->
        Box(Modifier.size(size.width.dp, size.height.dp), contentAlignment = Alignment.Center) {
            Text(shownChar.toString(), style = style)
        }
    }
}
