/*
 * Clears the alert dialog from the participants state when invoked, leaving every other field as
 * it was.
 */
package de.talrato.c24.account.pages.sharedAccounts.participants.viewModel

import kotlinx.coroutines.flow.update

internal class ResetParticipantsStateAction(
  private val viewModel: ParticipantsViewModel,
) : () -> Unit {

  override fun invoke() {
    viewModel.mutableState.update {
      it.copy(
        alertDialog = null
      )
    }
  }
}
