/*
 * Composable that lays out a title and a value on one full-width row, with the title at the start,
 * the value pushed to the end and both centred vertically.
 */
package de.talrato.c24.loan.composeables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
fun renderWeightedInfoRow(
  title: String,
  value: String,
  modifier: Modifier = Modifier
) {
  Row(
    modifier = modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Text(
      text = title,
      modifier = Modifier
        .padding(vertical = 8.dp)
        .weight(1f),
      overflow = TextOverflow.Ellipsis,
      maxLines = 2,
      style = AppTheme.typography.rowText.copy(color = AppTheme.colors.titleText)
    )
    Text(
      text = value,
      modifier = Modifier.padding(vertical = 8.dp),
      textAlign = TextAlign.End,
      style = AppTheme.typography.rowText
    )
  }
}
