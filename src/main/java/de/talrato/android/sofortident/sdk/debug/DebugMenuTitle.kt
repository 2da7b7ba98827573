/*
 * Renders the fixed "Debug menu" heading as Material 3 text, leaving its color to the surrounding
 * theme.
 */
package de.talrato.android.sofortident.sdk.debug

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun DebugMenuTitle() {
    Text(
        text = "Debug menu",
        color = Color.Unspecified,
    )
}
