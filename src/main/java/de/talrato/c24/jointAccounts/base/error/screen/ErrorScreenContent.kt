/*
 * Renders the body of a joint-account invitation error screen inside a caller-supplied column: a
 * tile with a tinted warning icon, a centred title and a centred description, then a flexible gap
 * and a full-width OK button. Title and description are read from the shared State while
 * composing, so a new state value redraws the texts. The button tap goes to the listener.
 */
package de.talrato.c24.jointAccounts.base.error.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.jointAccounts.base.error.viewmodel.JointAccountInvitationErrorListener
import de.talrato.c24.jointAccounts.base.error.viewmodel.JointAccountInvitationErrorScreenUiState

/**
 * Holds the listener and state so the composable can later be invoked with only the parent column
 * scope.
 */
class ErrorScreenContent(
  private val actions: JointAccountInvitationErrorListener,
  private val uiState: State<JointAccountInvitationErrorScreenUiState>
) {

  @Composable
  operator fun invoke(scope: ColumnScope) {
    BasicTile(modifier = Modifier.padding(
      start = AppTheme.dimensions.defaultSpacing,
      end = AppTheme.dimensions.defaultSpacing,
      top = AppTheme.dimensions.tileTopSpacing
    )) {
      // The icon is decorative: contentDescription is null so accessibility services skip it, and
      // the tint recolours the drawable with the theme's icon colour.
      Image(
        modifier = Modifier
          .padding(all = AppTheme.dimensions.defaultSpacing)
          .size(90.dp)
          .align(Alignment.CenterHorizontally),
        painter = painterResource(id = R.drawable.ic_exclamation_circle),
        contentDescription = null,
        colorFilter = ColorFilter.tint(AppTheme.colors.iconTint)
      )
      // Reading uiState.value here subscribes this composition to the state, so the title changes
      // when new text is published.
      Text(
        modifier = Modifier
          .align(Alignment.CenterHorizontally)
          .padding(
            start = AppTheme.dimensions.textHorizontalSpacing,
            end = AppTheme.dimensions.textHorizontalSpacing,
            bottom = AppTheme.dimensions.titleBottomSpacing
          ),
        text = uiState.value.title,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.titleTextStyle
      )

      // Paragraph line breaking with automatic hyphenation keeps longer messages evenly wrapped in
      // the narrow, padded area.
      Text(
        modifier = Modifier
          .align(Alignment.CenterHorizontally)
          .padding(
            start = AppTheme.dimensions.textHorizontalSpacing,
            end = AppTheme.dimensions.textHorizontalSpacing,
            bottom = AppTheme.dimensions.defaultSpacing
          ),
        text = uiState.value.description,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.bodyTextStyle.copy(lineBreak = LineBreak.Paragraph, hyphens = Hyphens.Auto)
      )
    }
    // weight exists only in ColumnScope, so the passed scope is needed here; with fill true the
    // spacer takes all leftover height and pushes the button to the bottom.
    Spacer(modifier = with(scope) { Modifier.weight(weight = 1f, fill = true) })

    ActionButton(
      modifier = Modifier.fillMaxWidth(fraction = 1.0f).padding(
        top = AppTheme.dimensions.defaultSpacing,
        bottom = AppTheme.dimensions.defaultSpacing
      ),
      text = stringResource(R.string.dialog_ok),
      onClick = actions::onOkayButtonClicked
    )
  }
}
