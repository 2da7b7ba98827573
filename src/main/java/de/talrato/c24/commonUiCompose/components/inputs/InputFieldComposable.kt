/*
 * Gives selectionInputField a composable name and forwards all eight arguments by position, so
 * reordering these parameters without changing the call would pass values into the wrong slots.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.selectionInputField

@Composable
fun InputFieldComposable(
  label: String,
  text: String,
  placeholder: String,
  options: List<BottomSheetInput>,
  onValueChange: (String) -> Unit,
  modifier: Modifier,
  errorText: String,
  isError: Boolean,
) = selectionInputField(
  label,
  text,
  placeholder,
  options,
  onValueChange,
  modifier,
  errorText,
  isError,
)
