/*
 * Renders the entry screen inside SofortIdentTheme for the fragment given at construction.
 */
package de.talrato.android.sofortident.sdk.ui.entry

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.pages.entry.EntryScreen
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme

class EntryContent(private val fragment: ExternalEntryFragment) {

    @Composable
    fun Content() {
        SofortIdentTheme {
            // The fragment's viewModel and navController are read on each composition of Content.
            EntryScreen(
                fragment,
                fragment.viewModel,
                fragment.navController
            )
        }
    }

}
