/*
 * Composable lambda that shows an optional string in a default Text, with null drawn as an empty
 * string.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class NullableText(
    private val text: String?
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(
            text = text ?: ""
        )
    }
}
