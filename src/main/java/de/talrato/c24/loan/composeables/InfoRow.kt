/*
 * Composable that stacks a title above its value in a Column, each styled with the theme's info
 * typography and its own title or value colour.
 */
package de.talrato.c24.loan.composeables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
fun renderInfoRow(
  title: String,
  value: String,
  modifier: Modifier = Modifier
) {
  Column {
    Text(
      text = title,
      modifier = modifier.padding(top = 8.dp, bottom = 4.dp),
      style = AppTheme.typography.infoTitle.copy(color = AppTheme.colors.titleText)
    )
    Text(
      text = value,
      modifier = Modifier.padding(bottom = 8.dp),
      textAlign = TextAlign.Start,
      style = AppTheme.typography.infoValue.copy(color = AppTheme.colors.valueText)
    )
  }
}
