/*
 * Renders a read-only exposed dropdown: a text field showing the current label acts as the menu
 * anchor, and a menu listing the options opens below it. The shared selectedState flag drives both
 * the trailing toggle icon and whether the menu is shown. Dismissing the menu or picking an item
 * sets that flag to false, which closes it. A picked option is reported through onSelect as a
 * string.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme

class DropdownMenuBoxContent(
    val enabled: Boolean,
    val label: String,
    val isError: Boolean,
    val supportingText: String,
    val selectedState: MutableState<Boolean>,
    val items: OptionList,
    val onSelect: (String) -> Unit
) {

    @ExperimentalMaterial3Api
    @Composable
    operator fun ExposedDropdownMenuBoxScope.invoke() {
        // When the field is disabled, its indicator, text, label and trailing icon are made
        // transparent, so none of them shows. The enabled branch only sets accent colours.
        val colors = if (enabled) {
            ExposedDropdownMenuDefaults.textFieldColors(
                focusedIndicatorColor = AppTheme.colors.accent,
                unfocusedIndicatorColor = AppTheme.colors.accent,
                focusedLabelColor = AppTheme.colors.accent,
                unfocusedLabelColor = AppTheme.colors.accent,
            )
        } else {
            ExposedDropdownMenuDefaults.textFieldColors(
                focusedIndicatorColor = AppTheme.colors.accent,
                unfocusedIndicatorColor = AppTheme.colors.accent,
                focusedLabelColor = AppTheme.colors.accent,
                unfocusedLabelColor = AppTheme.colors.accent,
                disabledIndicatorColor = Color.Transparent,
                disabledTextColor = Color.Transparent,
                disabledLabelColor = Color.Transparent,
                disabledTrailingIconColor = Color.Transparent
            )
        }
        // menuAnchor ties the menu's position to this field and exists only inside the
        // ExposedDropdownMenuBoxScope receiver. readOnly and a no-op change handler block typing,
        // so the shown label changes only when the caller passes a new one.
        TextField(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                .menuAnchor()
                .wrapContentSize(),
            enabled = enabled,
            readOnly = true,
            value = label,
            onValueChange = NoOpStringConsumer,
            label = { LabelText(supportingText)() },
            trailingIcon = { ToggleSwitchContent(selectedState)() },
            isError = isError,
            colors = colors
        )
        val expanded = selectedState.value
        // Remembered without keys, so it keeps the selectedState captured in the first composition
        // even if a different state object is passed later.
        val collapseDropdown = remember { CollapseMenuAction(selectedState) }
        ExposedDropdownMenu(expanded = expanded, onDismissRequest = collapseDropdown) {
            with(DropdownMenuContent(items, onSelect, selectedState)) { invoke() }
        }
    }
}
