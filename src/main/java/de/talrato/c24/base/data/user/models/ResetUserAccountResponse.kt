/*
 * Response that Gson maps from a set_pin_token field into setPinToken.
 */
package de.talrato.c24.base.data.user.models

import com.google.gson.annotations.SerializedName

data class ResetUserAccountResponse(@SerializedName("set_pin_token") val setPinToken: String)
