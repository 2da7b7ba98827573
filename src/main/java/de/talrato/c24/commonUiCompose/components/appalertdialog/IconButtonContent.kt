/*
 * Composable lambda that draws a TextButton running onClick, labelled through TextButtonLabel with
 * text.
 */
package de.talrato.c24.commonUiCompose.components.appalertdialog

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

class IconButtonContent(val onClick: () -> Unit, val text: String): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        TextButton(onClick, content = TextButtonLabel(text))
    }

}
