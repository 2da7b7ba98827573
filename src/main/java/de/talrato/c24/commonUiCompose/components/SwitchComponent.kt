/*
 * Forwards its arguments to ThemedSwitch. When no interaction source is passed, it supplies one
 * created inside remember.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.ThemedSwitch
@Composable
fun SwitchComponent(
  checked: Boolean,
  onCheckedChange: ((Boolean) -> Unit)?,
  modifier: Modifier = Modifier,
  content: (@Composable () -> Unit)? = null,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource? = null,
) {
  // Because the fallback source is remembered, it is created once and reused across recompositions
  // instead of being replaced on each one.
  ThemedSwitch(checked, onCheckedChange, modifier, content, enabled, interactionSource ?: remember { MutableInteractionSource() })
}
