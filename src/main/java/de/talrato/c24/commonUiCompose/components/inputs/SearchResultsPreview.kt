/*
 * Preview of the shared text input field: full width, clipped to 14 dp rounded corners, with a
 * fixed label and value. Its change listener drops every edit.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.components.buttons.textInputField

object SearchResultsPreview {

    @Composable
    operator fun invoke() {
        textInputField(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp)),
            onValueChange = IgnoreValueChange,
            label = "Suchergebnisse",
            value = "This is an input Field",
        )
    }
}
