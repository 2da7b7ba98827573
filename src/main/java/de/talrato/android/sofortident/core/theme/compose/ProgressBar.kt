/*
 * Shows a circular progress indicator centred across the full width, with 32dp of padding above
 * and below it. The indicator is 64dp in size with an 8dp stroke, and its track and indicator
 * colours come from the SDK's colour resources. Preview only renders this indicator with no
 * arguments so it can be shown in the IDE preview.
 */
package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.talrato.android.sofortident.sdk.R

@Preview
@Composable
fun Preview() {
    ProgressBar()
}

@Composable
internal fun ProgressBar(
) {
    Box(
        modifier = Modifier
            .padding(vertical = 32.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Box(modifier = Modifier) {
            SofortIdentCircularIndicator(
                modifier = Modifier.size(64.dp),
                trackColor = colorResource(id = R.color.sofortident_color_dcdcdc),
                indicatorColor = colorResource(id = R.color.sofortident_blue),
                strokeWidth = 8.dp
            )

        }

    }
}
