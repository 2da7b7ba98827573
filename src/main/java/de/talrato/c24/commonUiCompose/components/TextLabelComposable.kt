package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun TextLabelComposable(
  text: String,
  index: Int,
  modifier: Modifier = Modifier,
  subtitle: String = "",
  style: TextStyle,
  onClick: ((Int) -> Unit)? = null,
  enabled: Boolean = true,
  visible: Boolean = true,
) {
  // Arguments are forwarded positionally; keep their order in sync with ExpandableItem's parameter
  // list.
  ExpandableItem(text, index, modifier, subtitle, style, onClick, enabled, visible)
}
