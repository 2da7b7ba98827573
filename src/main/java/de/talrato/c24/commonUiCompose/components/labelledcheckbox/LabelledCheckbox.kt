package de.talrato.c24.commonUiCompose.components.labelledcheckbox

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import de.talrato.c24.base.navigation.ClickableLinkText
import de.talrato.c24.commonUiCompose.components.LinkInfo
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Wrapper around a [Checkbox] that offers a text label next to it.
 *
 * This element has a row layout that fills the available width.
 * The text label will be clickable.
 *
 * @param label Label next to the checkbox
 * @param checked Whether the checkbox is checked
 * @param onCheckedChange Gets called once the checkbox or label has been clicked
 * @param modifier [Modifier]
 * @param textLinks List of links for the text label
 * @param enabled Whether the checkbox and the label react to clicks
 * @param useAlternateStyle Uses the accent color for the unchecked box and the label text
 * @param alignment Vertical alignment of the row content
 */
@Composable
public fun LabelledCheckbox(
  label: String,
  checked: Boolean,
  onCheckedChange: ((Boolean) -> Unit)?,
  modifier: Modifier = Modifier,
  textLinks: List<LinkInfo> = emptyList(),
  enabled: Boolean = true,
  useAlternateStyle: Boolean = false,
  alignment: Alignment.Vertical = Alignment.CenterVertically,
) {
  Row(
    modifier = modifier.fillMaxWidth(),
    verticalAlignment = alignment,
  ) {
    // Only the unchecked color changes; checked and disabled colors stay the defaults.
    val colors = if (useAlternateStyle) {
      CheckboxDefaults.colors(
        uncheckedColor = AppTheme.colors.accentColor,
      )
    } else {
      CheckboxDefaults.colors()
    }

    Checkbox(
      checked = checked,
      onCheckedChange = onCheckedChange,
      enabled = enabled,
      colors = colors,
    )

    val baseStyle = AppTheme.typography.checkboxLabelTextStyle
    // In the default case this is the style's own color, so the copy below leaves the style
    // unchanged.
    val textColor = if (useAlternateStyle) {
      AppTheme.colors.accentColor
    } else {
      AppTheme.typography.checkboxLabelTextStyle.color
    }
    // Top alignment gets its own label top padding, since the label is then not centered against
    // the checkbox.
    val topPadding = if (alignment == Alignment.Top) {
      AppTheme.dimensions.topAlignedLabelTopPadding
    } else {
      AppTheme.dimensions.labelTopPadding
    }

    // Label clicks toggle by passing the negated state. They do nothing when disabled or when
    // onCheckedChange is null, matching the checkbox, which Material3 makes non-interactive for a
    // null callback.
    ClickableLinkText(
      text = label,
      links = textLinks,
      modifier = Modifier.padding(start = AppTheme.dimensions.contentPadding, top = topPadding)
        .clickable { if (enabled) onCheckedChange?.invoke(!checked) },
      style = baseStyle.copy(color = textColor),
    )
  }
}
