/*
 * Chooses TitledContent when isLoading is false and TitledCard when it is true, passing identical
 * arguments to both. visible fills the slot where LabelComposable passes enabled.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
private fun StatusTextComposable(
  isLoading: Boolean,
  title: String,
  subtitle: String = "",
  style: TextStyle,
  visible: Boolean = true,
  onClick: ((Int) -> Unit)? = null,
  index: Int,
  modifier: Modifier = Modifier,
) {
  if (!isLoading) {
    TitledContent(title, subtitle, style, visible, onClick, index, modifier)
  } else {
    TitledCard(title, subtitle, style, visible, onClick, index, modifier)
  }
}
