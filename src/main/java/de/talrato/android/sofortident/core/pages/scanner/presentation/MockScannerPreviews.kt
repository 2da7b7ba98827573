/*
 * Holds two Compose previews: one shows InputScreen with a fixed placeholder text and no-op
 * callbacks, and the other draws that same preview on SofortIdentBackground.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

@Preview
@Composable
fun MockScannerInputPreview() {
    // trimIndent strips the shared leading indent so the placeholder renders flush left.
    InputScreen(
        MockScannerViewModel.UiState("""
            {
            key:value,
            key:value,
            key:value,
            key:value,
            key:value,
            }
        """.trimIndent()),
        {}, {}
    )
}

@Preview
@Composable
fun MockScannerBackgroundPreview() {
    SofortIdentBackground { MockScannerInputPreview() }
}
