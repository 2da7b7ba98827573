/*
 * Singleton Gson TypeToken whose type is SharedAccountInvitationErrorResponse, reusable wherever
 * Gson needs that type.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitation.viewModel

import com.google.gson.reflect.TypeToken
import de.talrato.c24.account.data.sharedAccounts.SharedAccountInvitationErrorResponse

object InvitationErrorResponseTypeToken : TypeToken<SharedAccountInvitationErrorResponse>()
