package de.talrato.c24.payment.contact.message.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Lambda implementation for action button content section
 */
// Lambda implementation for action button content
private class ActionButtonContent(
  private val content: () -> Unit,
  private val modifier: Modifier
) : @Composable() () -> Unit {
  @Composable
  override fun invoke() {
    EmojiPicker(
      modifier = modifier,
      onEmojiSelected = content
    )
  }
}
