package de.talrato.c24.payment.contact.message.composable

import androidx.compose.foundation.lazy.LazyListScope

// Lambda implementation for lazy row content builder
private class LazyRowContentBuilder(
  private val items: Map<String, String>,
  private val onAction: () -> Unit,
  private val onSelect: (String) -> Unit
) : (LazyListScope) -> Unit {
  override fun invoke(p1: LazyListScope) {
    p1.item(
      key = null,
      contentType = null,
      content = SearchItemContent(onAction)
    )
    val size = items.size
    p1.items(
      count = size,
      key = null,
      itemContent = MapItemsContent(items, onSelect)
    )
  }
}
