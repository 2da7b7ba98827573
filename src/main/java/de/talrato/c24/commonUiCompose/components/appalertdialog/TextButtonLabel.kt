/*
 * Composable button-content lambda that shows label as plain Text and leaves its RowScope argument
 * unused.
 */
package de.talrato.c24.commonUiCompose.components.appalertdialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class TextButtonLabel(val label: String): @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(extension: RowScope) {
        Text(label)
    }

}
