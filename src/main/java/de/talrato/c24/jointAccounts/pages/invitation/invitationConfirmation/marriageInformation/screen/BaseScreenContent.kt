/*
 * Binds the marriage-status state holder and the view model actions into a composable object,
 * which draws the content when invoked with a ColumnScope.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.viewModel.MarriageInformationViewModelActions
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.viewModel.MarriageStatusState

internal class BaseScreenContent(
  private val state: State<MarriageStatusState>,
  private val viewModel: MarriageInformationViewModelActions,
) {
  /**
   * A ColumnScope is required because MarriageStatusContent is a ColumnScope extension, so callers
   * must invoke this inside a Column.
   */
  @Composable
  operator fun invoke(scope: ColumnScope) {
    scope.MarriageStatusContent(state, viewModel)
  }
}
