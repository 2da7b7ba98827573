/*
 * Keeps progress, max, modifier and colors in plain fields. When invoked, it rebuilds each Compose
 * Color from its packed bits and passes everything to segmentedProgressIndicator.
 */
package de.talrato.c24.commonUiCompose.components.segmentedprogressindicator

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import de.talrato.c24.commonUiCompose.components.buttons.segmentedProgressIndicator

class SegmentedProgressWrapper(
    private val progress: Int,
    private val max: Int,
    private val modifier: Modifier,
    private val activeColor: Long,
    private val inactiveColor: Long,
) {
    @Composable
    operator fun invoke() {
        segmentedProgressIndicator(
            progress = progress,
            max = max,
            activeColor = Color(activeColor.toULong()),
            inactiveColor = Color(inactiveColor.toULong()),
            modifier = modifier
        )
    }
}
