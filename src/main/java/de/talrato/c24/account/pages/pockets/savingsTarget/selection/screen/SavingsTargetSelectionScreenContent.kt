/*
 * Holds the account-selection state flow, the selection listener and the modifier for the
 * savings-target account screen, and passes them to SavingsTargetSelectionScreen when invoked.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.selection.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.generic.accountSelection.AccountSelectionListener
import de.talrato.c24.commonUiCompose.generic.accountSelection.AccountSelectionState
import kotlinx.coroutines.flow.StateFlow

// Recompose callback: renders the selection screen again with the captured arguments and flags.
class SavingsTargetSelectionScreenContent(
  private val uiState: StateFlow<AccountSelectionState>,
  private val accountSelectionDelegate: AccountSelectionListener,
  private val modifier: Modifier,
  private val changedFlags: Int,
  private val defaultFlags: Int,
) {
  /**
   * invoke calls a composable, so it must itself be composable and can only run from within
   * composition.
   */
  @Composable
  operator fun invoke() {
    SavingsTargetSelectionScreen(
      uiState,
      accountSelectionDelegate,
      modifier,
    )
  }
}
