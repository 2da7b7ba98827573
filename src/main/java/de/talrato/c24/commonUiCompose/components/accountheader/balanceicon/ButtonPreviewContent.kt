/*
 * Previews the info-button variant inside a Scaffold padded for the system bars, and hands the
 * Scaffold's inner padding on to it.
 */
package de.talrato.c24.commonUiCompose.components.accountheader.balanceicon

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.systemBarsPadding

@Preview
@Composable
fun ButtonPreviewContent() {
    Scaffold(
        modifier = Modifier.systemBarsPadding()
    ) { paddingValues ->
        ModifiedBalanceIconPreview(paddingValues)
    }
}
