package de.talrato.c24.payment.contact.message.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet

// Lambda implementation for map items content
internal class MapItemsContent(
  private val items: Map<String, String>,
  private val onSelect: (String) -> Unit
) : @Composable() LazyItemScope.(Int) -> Unit {
  @Composable
  override fun invoke(
    p1: LazyItemScope,
    p2: Int
  ) {
    val icon = ActionIcon(IconSet.STRING, text = items.keys.elementAt(p2))
    NavigationUtils2.ActionIconComposable(
      icon = icon,
      modifier = Modifier
        .size(40.dp)
        .clickable(
          onClick = SelectMapValue(onSelect, items, p2)
        ),
      tint = Color.LightGray,
      enabled = false
    )
  }
}
