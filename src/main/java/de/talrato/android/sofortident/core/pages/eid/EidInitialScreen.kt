/*
 * Shows a Material 3 Scaffold with empty content, plus a preview that renders it.
 */
package de.talrato.android.sofortident.core.pages.eid

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun EidInitialScreen() {
    Scaffold {
    }
}

@Preview
@Composable
fun EidInitialScreenPreview() {
    EidInitialScreen()
}
