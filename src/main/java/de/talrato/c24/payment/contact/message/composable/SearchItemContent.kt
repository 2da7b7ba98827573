package de.talrato.c24.payment.contact.message.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

/**
 * Lambda implementation for search item content
 */
// Lambda implementation for search item content
internal class SearchItemContent(
  private val onClick: () -> Unit
) : @Composable() LazyItemScope.() -> Unit {
  @Composable
  override fun invoke(p1: LazyItemScope) {
    NavigationUtils2.ActionIconComposable(
      icon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.MAGNIFYING_GLASS.code),
      modifier = Modifier
        .size(40.dp)
        .clickable(
          onClick = remember(onClick) { InvokeCallback(onClick) }
        ),
      tint = Color.LightGray,
      enabled = false
    )
  }
}
