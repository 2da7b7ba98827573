/*
 * Holds one bank connection's accounts, bank identity, login and PIN settings and capabilities as
 * an immutable value that Android components can pass to each other through the
 * Parcelize-generated Parcelable code. Apart from the accounts, connection ID, bank ID and bank
 * name, every field defaults to null.
 */
package de.talrato.c24.multibanking.base.data.userBankConnection

import android.os.Parcelable
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.data.account.ConsentAction
import kotlinx.parcelize.Parcelize

/**
 * Detailed view of a user's bank connection.
 */
@Parcelize
data class BankConnectionDetail(

    val accounts: List<AccountSummary>,
    val bankConnectionId: String,
    val bankIconUrl: GraphicUrl? = null,
    val bankId: String,
    val bankName: String,
    val bic: String? = null,
    val effectiveAutoUpdate: Boolean? = null,
    val numberOfAccounts: Int? = null,
    val pinSaved: Boolean? = null,
    val loginId: String? = null,
    val loginFieldId: String? = null,
    val loginFieldCustomerId: String? = null,
    val loginCustomerId: String? = null,
    val pinsAreVolatile: Boolean? = null,
    val capabilities: BankConnectionCapabilities? = null,
    val customerIdPassword: Boolean? = null,
    val consentAction: ConsentAction? = null
) : Parcelable {
    
    /**
     * Gives true only when capabilities is present and its editable equals true, so a null
     * capabilities object or an editable that is not true both give false.
     */
    val isEditable: Boolean
        get() = capabilities?.editable == true
}
