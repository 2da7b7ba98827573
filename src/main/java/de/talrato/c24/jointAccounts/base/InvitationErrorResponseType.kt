/*
 * A Gson TypeToken subclass that captures the JointAccountInvitationErrorResponse type, used when
 * parsing invitation error bodies.
 */
package de.talrato.c24.jointAccounts.base

import com.google.gson.reflect.TypeToken
import de.talrato.c24.jointAccounts.base.data.invitation.JointAccountInvitationErrorResponse

class InvitationErrorResponseType: TypeToken<JointAccountInvitationErrorResponse>() { }
