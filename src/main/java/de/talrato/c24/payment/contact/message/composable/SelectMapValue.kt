package de.talrato.c24.payment.contact.message.composable

/**
 * Lambda implementation for select map value
 */
// Lambda implementation for select map value
internal class SelectMapValue(
  private val onSelect: (String) -> Unit,
  private val items: Map<String, String>,
  private val index: Int
) : () -> Unit {
  override fun invoke() {
    onSelect(items.values.elementAt(index))
  }
}
