/*
 * Request body that Gson serializes with a phone number and two optional flags for resetting a
 * paired account.
 */
package de.talrato.c24.base.data.user.models

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PostResetPairedUserAccountRequest(
    @SerializedName("phonenumber") private val phoneNumber: String,
    @SerializedName("unpair") private val unpair: Boolean? = null,
    @SerializedName("reset_robbed_phonenumber") private val resetRobbedPhonenumber: Boolean? = null
) : SafeLoggable {
    /**
     * The phone number is kept out of the log text, and unset flags print as null.
     */
    override fun getSafeLog(): String =
        "PostResetPairedUserAccountRequest(" +
            "unpair=$unpair,\n" +
            "resetRobbedPhonenumber=$resetRobbedPhonenumber)"
}
