/*
 * Forwards every argument, in order, to TitledContent, with contentDescription in the second slot.
 * onClick defaults to null and enabled defaults to true.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun LabelComposable(
  text: String,
  contentDescription: String? = null,
  style: TextStyle,
  enabled: Boolean = true,
  onClick: ((Int) -> Unit)? = null,
  index: Int,
  modifier: Modifier = Modifier,
) {
  TitledContent(text, contentDescription, style, enabled, onClick, index, modifier)
}
