/*
 * Response listing open invitations and confirmations, which toInvitationItems merges into one
 * list of entities tagged by their kind.
 */
package de.talrato.c24.jointAccounts.base.data.invitation

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.account.jointAccount.InvitationType
import de.talrato.c24.base.data.account.jointAccount.JointAccountInvitationEntity
import java.util.ArrayList

data class GetAllJointAccountInvitationsResponse(
  @SerializedName("invitations") internal val invitations: List<JointAccountInvitation>,
  @SerializedName("confirmations") internal val confirmations: List<JointAccountInvitation>,
) {
  internal fun toInvitationItems(): ArrayList<JointAccountInvitationEntity> {
    val items = ArrayList<JointAccountInvitationEntity>()
    // Invitations come first as InvitationReply items, and confirmations follow as
    // InvitationConfirmation items. For example, 2 invitations and 1 confirmation give 3 items,
    // and the last one is the confirmation.
    items.addAll(invitations.map { JointAccountInvitationEntity(it.invitationUuid, it.counterpart, InvitationType.InvitationReply) })
    items.addAll(confirmations.map { JointAccountInvitationEntity(it.invitationUuid, it.counterpart, InvitationType.InvitationConfirmation) })
    return items
  }
}
