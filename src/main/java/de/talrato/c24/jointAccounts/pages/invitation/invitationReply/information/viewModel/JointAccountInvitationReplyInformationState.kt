package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.viewModel

import de.talrato.c24.commonUiCompose.components.error.C24ErrorStateType

/**
 * Screen state for the invitation reply info page. It starts in skeleton loading, which the
 * invitation check clears.
 */
data class JointAccountInvitationReplyInformationState(
  val isButtonLoading: Boolean = false,
  /** value for showing the full screen loading state */
  val isFullScreenLoading: Boolean = false,
  val isSkeletonLoading: Boolean = true,
  val errorType: C24ErrorStateType? = null,
  val showDeclineDialog: Boolean = false,
  val showImageToast: Boolean = false,
  /** The checked invitation; null until the check returns one. */
  val invitationReplyModel: InvitationReplyModel? = null,
)
