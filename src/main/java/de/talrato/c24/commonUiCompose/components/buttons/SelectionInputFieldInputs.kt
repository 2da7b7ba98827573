package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.inputs.BottomSheetInput

/**
 * [selectionInputField] for options given as [BottomSheetInput]s; the sheet offers their texts.
 */
@Composable
fun selectionInputField(
    labelText: String,
    sheetTitle: String,
    sheetSubTitle: String,
    selections: List<BottomSheetInput>,
    onValueSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
    selectedValue: String? = null,
    enabled: Boolean = false,
) = selectionInputField(
    labelText = labelText,
    sheetTitle = sheetTitle,
    sheetSubTitle = sheetSubTitle,
    selections = selections.map { it.text },
    onValueSelected = onValueSelected,
    modifier = modifier,
    selectedValue = selectedValue,
    enabled = enabled,
)
