package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Small indicators of the list items.
 */
object ButtonComponents {

    /**
     * Progress bar of a partner's used cashback queries: [progress] of [maxProgress] in [color]
     * (empty while there is no limit), as CashbackPartnerCard shows it.
     */
    @Composable
    fun iconIndicator(
        progress: Int,
        maxProgress: Int,
        color: Color,
        modifier: Modifier = Modifier,
    ) {
        LinearProgressIndicator(
            progress = { if (maxProgress > 0) progress.toFloat() / maxProgress else 0f },
            modifier = modifier,
            color = color,
        )
    }
}
