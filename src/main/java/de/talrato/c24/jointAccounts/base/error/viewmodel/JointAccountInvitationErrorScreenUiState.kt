/*
 * Already-resolved texts shown by the error screen; both start empty.
 */
package de.talrato.c24.jointAccounts.base.error.viewmodel

data class JointAccountInvitationErrorScreenUiState(
  val title: String = "",
  val description: String = ""
)
