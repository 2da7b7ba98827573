package de.talrato.c24.payment.contact.message.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextDecoration

/**
 * Lambda implementation for amount label section
 */
private class ContactMessageLabel(
  private val text: String,
  private val textStyle: TextDecoration,
  private val enabled: Boolean
) : @Composable() () -> Unit {
  @Composable
  override fun invoke() {
    FormattedAmountText(
      amount = text,
      amountAppearance = textStyle,
      hideAmount = enabled
    )
  }
}
