/*
 * Draws a full-screen loading overlay: a column filling the available space, with the
 * white_transparent colour resource as its background, centring a 64 dp circular indicator that
 * has an 8 dp stroke. A preview function renders it in the IDE.
 */
package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import de.talrato.android.sofortident.sdk.R

@Composable
fun Loading() {
    // fillMaxSize with the background lets the overlay cover what lies beneath, while Center and
    // CenterHorizontally place the indicator in the middle on both axes.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = colorResource(id = R.color.sofortident_color_white_transparent),
                shape = RectangleShape
            )
    ) {
        SofortIdentCircularIndicator(
            modifier = Modifier.size(64.dp),
            trackColor = colorResource(id = R.color.sofortident_color_dcdcdc),
            indicatorColor = SofortIdentBlue,
            strokeWidth = 8.dp,
        )
    }
}

/**
 * Loading takes no parameters, so the preview can call it directly.
 */
@Preview
@Composable
fun LoadingPreview() {
    Loading()
}
