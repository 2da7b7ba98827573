/*
 * Draws a page's loading state: a Box painted with the background colour centres a 64 dp circular
 * indicator in SofortIdentBlue on the sofortident_color_dcdcdc track.
 */
package de.talrato.android.sofortident.core.shared.presentation.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBlue
import de.talrato.android.sofortident.core.theme.compose.SofortIdentCircularIndicator
import de.talrato.android.sofortident.sdk.R

/**
 * The loading state of a page: the spinning indicator centred on the given background, which
 * covers whatever lies beneath.
 */
@Composable
fun LoadingUi(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colorScheme.background,
) {
    // The background is applied after the caller's modifier, so any size or padding passed in
    // bounds the painted area. A modifier without a size leaves the Box only as large as the
    // indicator.
    Box(
        modifier = modifier.background(backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        // The size and stroke are fixed. The track colour comes from resources while the indicator
        // colour is a constant, so only the track can change with resource qualifiers such as
        // night mode.
        SofortIdentCircularIndicator(
            modifier = Modifier.size(64.dp),
            trackColor = colorResource(id = R.color.sofortident_color_dcdcdc),
            indicatorColor = SofortIdentBlue,
            strokeWidth = 8.dp,
        )
    }
}
