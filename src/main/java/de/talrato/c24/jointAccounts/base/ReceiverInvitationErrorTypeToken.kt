/*
 * Named Gson type token that CheckReceiverInvitation uses to parse
 * JointAccountInvitationErrorResponse error bodies.
 */
package de.talrato.c24.jointAccounts.base

import com.google.gson.reflect.TypeToken
import de.talrato.c24.jointAccounts.base.data.invitation.JointAccountInvitationErrorResponse

class ReceiverInvitationErrorTypeToken : TypeToken<JointAccountInvitationErrorResponse>()
