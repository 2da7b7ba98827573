/*
 * Holds a composable lambda emitting seventeen Text items, 0 through 16, because the range 0..16
 * includes both ends.
 */
package de.talrato.android.sofortident.core.shared.presentation.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val FlexRowComposables: @Composable () -> Unit = {
    for (i in 0..16) {
        Text(text = i.toString())
    }
}
