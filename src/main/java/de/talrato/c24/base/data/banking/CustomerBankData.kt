/*
 * Carries a customer's bank connection details and login credentials as a parcelable value that
 * Gson fills from JSON. Every field is nullable and defaults to null, so an object built with only
 * some fields set is still valid.
 */
package de.talrato.c24.base.data.banking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class CustomerBankData(

    @SerializedName("bankConnectionId")
    public val bankConnectionId: String? = null,

    @SerializedName("importNewAccounts")
    public val importNewAccounts: Boolean? = null,

    @SerializedName("interactionReferenceIds")
    public val interactionReferenceIds: List<String>? = null,

    @SerializedName("loginId")
    public val loginId: String? = null,

    @SerializedName("pin")
    public val pin: String? = null,

    @SerializedName("encryptedPin")
    public val encryptedPin: String? = null,

    @SerializedName("pinSave")
    public val pinSave: Boolean? = null,

    @SerializedName("customerId")
    public val customerId: String? = null
) : Parcelable, SafeLoggable {

    // Leaves out the login id, the pin and the customer id.
    override fun getSafeLog(): String =
        "CustomerBankData(bankConnectionId=$bankConnectionId, importNewAccounts=$importNewAccounts," +
                " interactionReferenceIds=$interactionReferenceIds)"
}
