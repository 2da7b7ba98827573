/*
 * A TypeToken subclass capturing JointAccountInvitationErrorResponse, so Gson can be given that
 * type as a reflection Type.
 */
package de.talrato.c24.jointAccounts.base

import com.google.gson.reflect.TypeToken
import de.talrato.c24.jointAccounts.base.data.invitation.JointAccountInvitationErrorResponse

class InvitationErrorResponseTypeHolder: TypeToken<JointAccountInvitationErrorResponse>() { }
