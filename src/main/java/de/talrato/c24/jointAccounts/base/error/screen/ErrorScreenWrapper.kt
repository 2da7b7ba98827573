/*
 * Bundles the state flow, listener and modifier of the error screen so it can be shown through a
 * parameterless invoke, which passes all three unchanged to JointAccountErrorScreen.
 */
package de.talrato.c24.jointAccounts.base.error.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.jointAccounts.base.error.viewmodel.JointAccountInvitationErrorListener
import de.talrato.c24.jointAccounts.base.error.viewmodel.JointAccountInvitationErrorScreenUiState
import kotlinx.coroutines.flow.StateFlow

class ErrorScreenWrapper(
  private val uiState: StateFlow<JointAccountInvitationErrorScreenUiState>,
  private val actions: JointAccountInvitationErrorListener,
  private val modifier: Modifier
) {

  @Composable
  operator fun invoke() {
    JointAccountErrorScreen(uiState = uiState, actions = actions, modifier = modifier)
  }
}
