/*
 * Draws a rounded card row holding a text and a checkbox, with an optional multi-line input field
 * below it. One saved Boolean state sets the checkbox mark and decides whether the lower field
 * appears. The row click and the checkbox change both receive that same state together with
 * changeValue, so either one works on the same value. The lower field is built only while the
 * state is true and showHint is set.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.components.TextInputField
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
fun TextInputField(
    changeValue: (String) -> Unit,
    content: String,
    modifier: Modifier = Modifier,
    showHint: Boolean = false,
    placeholder: String = "",
    enabled: Boolean = true
) {
    // The state starts false and is kept across recomposition and saved-instance restore, so the
    // checkbox mark and the lower field survive a configuration change.
    val hasFocus = rememberSaveable(init = FalseStateSupplier)
    Column(
        modifier = modifier
    ) {
        // Clip comes before background and clickable, so the fill and the press ripple follow the
        // 14 dp rounded corners. With background placed before clip, the corners would be drawn
        // square.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape = RoundedCornerShape(14.dp))
                .background(AppTheme.colors.cardBackground, RectangleShape)
                .clickable(onClick = ToggleStateAction(hasFocus, changeValue)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the text take the row's spare width beside the checkbox. Past three
            // lines the text is cut off without an ellipsis.
            Text(
                modifier = Modifier
                    .padding(
                        start = AppTheme.shapes.contentPadding,
                        top = AppTheme.shapes.contentPadding,
                        end = AppTheme.shapes.textEndPadding,
                        bottom = AppTheme.shapes.contentPadding
                    )
                    .weight(0.5f),
                text = content,
                overflow = TextOverflow.Clip,
                maxLines = 3,
                style = AppTheme.dimensions.bodyText
            )

            // enabled affects only the checkbox, while the row's clickable stays active either
            // way.
            Checkbox(
                checked = hasFocus.value,
                onCheckedChange = ToggleValueListener(hasFocus, changeValue),
                enabled = enabled,
                colors = CheckboxDefaults.colors(
                    checkedColor = AppTheme.colors.accent,
                    uncheckedColor = AppTheme.colors.border,
                )
            )
        }
        // Reading hasFocus.value here makes this block recompose when the state changes. With
        // showHint false, the field never appears whatever the state is.
        if (hasFocus.value && showHint) {
            TextInputField(
                placeholder,
                TextChangeCallback(changeValue),
                Modifier
                    .padding(top = AppTheme.shapes.fieldTopPadding)
                    .clip(shape = RoundedCornerShape(10.dp)),
                minHeight = 160.dp,
                singleLine = false,
                showClearButton = false,
            )
        }
    }
}
