/*
 * Gson-serialized request body confirming a joint-account closure, carrying the closure uuid and
 * tierSecurePassword.
 */
package de.talrato.c24.jointAccounts.base.data.closure

import com.google.gson.annotations.SerializedName

data class PostConfirmCloseJointAccountRequest(
    @SerializedName("account_closure_uuid")
    val accountClosureUuid: String,
    @SerializedName("tiersecurepassword")
    val tierSecurePassword: String,
)
