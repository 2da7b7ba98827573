/*
 * Composable lambda that shows a fixed, non-null string in a default Text.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class LabelText(
    private val text: String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(
            text = text
        )
    }
}
