/*
 * Draws a center-aligned Material 3 top app bar on a Surface. Its title slot stacks two fixed
 * texts, a heading in titleMedium and a prompt line in bodySmall, both styled from the current
 * MaterialTheme typography.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * CenterAlignedTopAppBar is marked experimental in Material 3, so this opt-in is required to call
 * it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopAppBarContent() {
    Surface {
        CenterAlignedTopAppBar(
            title = {
                Column {
                    Text(
                        text = "Neues Saving-Pocket",
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Text(
                        text = "Wähle ein Saving-Ziel, welches Dir besonders am Herzen liegt.",
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        )
    }
}
