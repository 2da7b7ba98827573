package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Trailing icon of the dropdown field: the arrow, turned up while [selectedState] holds the menu
 * open.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ToggleSwitchContent(
    private val selectedState: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = selectedState.value)
    }
}
