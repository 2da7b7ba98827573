package de.talrato.c24.commonUiCompose.components.labeledradiobutton

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * A composable function that displays a RadioButton with an associated label.
 *
 * The RadioButton is displayed at the end of the row and the label is start-aligned
 * before the radio button. The whole row is clickable.
 *
 * @param label The text label for the radio button.
 * @param selected Whether the radio button is currently selected.
 * @param onRadioButtonClicked The callback that is invoked when the row or the radio button is clicked.
 * @param modifier The modifier to be applied to the container.
 */
@Composable
public fun LabeledRadioButton(
  label: String,
  selected: Boolean,
  onRadioButtonClicked: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // clickable is applied before padding, so the padded area is part of the click target. The
  // callback fires on every click, even when already selected.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .clickable { onRadioButtonClicked() }
      .padding(AppTheme.dimensions.contentPadding),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // This is the only weighted child, so it takes all the width the radio button leaves and
    // pushes the button to the row's end.
    Text(
      text = label,
      modifier = Modifier
        .padding(start = AppTheme.dimensions.labelStartPadding)
        .weight(10f),
      style = AppTheme.typography.labelTextStyle,
    )
    RadioButton(
      selected = selected,
      onClick = { onRadioButtonClicked() },
    )
  }
}
