/*
 * Wraps the action sent to update a shared-account invitation, which Gson writes under the key
 * "action".
 */
package de.talrato.c24.account.data.sharedAccounts

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateSharedAccountInvitationRequest(@SerializedName("action") private val action: InvitationUpdateAction) :
    Parcelable,
    SafeLoggable {
    /**
     * Logs the action, which is the request's only field.
     */
    override fun getSafeLog(): String = "UpdateSharedAccountInvitationRequest(action=$action)"
}
