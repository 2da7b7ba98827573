package de.talrato.c24.base.data.banking

import de.talrato.c24.base.data.Entity
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads the fields in this constructor order, so reordering them changes the
 * parcel layout.
 */
@Parcelize
data class BankConnectionDetailEntity(
    /**
     * Unique identifier for the bank connection.
     */
    @JvmField val bankConnectionId: String,
    /**
     * List of accounts associated with the bank connection.
     */
    @JvmField val accounts: List<AccountSummary>,
    /**
     * Unique identifier for the bank associated with the connection.
     */
    @JvmField val bankId: String,
    /**
     * URL for the bank's icon or logo.
     */
    @JvmField val bankIconUrl: GraphicUrl? = null,
    /**
     * Name of the bank associated with the connection.
     */
    @JvmField val bankName: String,
    /**
     * Optional BIC (Bank Identifier Code) of the bank.
     */
    @JvmField val bic: String? = null,
    /**
     * Flag indicating whether auto-update is effectively enabled.
     */
    @JvmField val effectiveAutoUpdate: Boolean? = null,
    /**
     * Number of accounts associated with the connection.
     */
    @JvmField val numberOfAccounts: Int? = null,
    /**
     * Flag indicating whether the PIN is saved.
     */
    @JvmField val pinSaved: Boolean? = null,
    /**
     * Login ID for the bank account.
     */
    @JvmField val loginId: String? = null,
    /**
     * Field ID for the login.
     */
    @JvmField val loginFieldId: String? = null,
    /**
     * Field CustomerID for the login.
     */
    @JvmField val loginFieldCustomerId: String? = null,
    /**
     * CustomerID needed for login.
     */
    @JvmField val loginCustomerId: String? = null,

    /**
     * Flag indicating whether PINs are volatile.
     */
    @JvmField val pinsAreVolatile: Boolean? = null,

    @JvmField val capabilities: BankConnectionCapabilities? = null,

    @JvmField val customerIdPassword: Boolean? = null,
    @JvmField val consentAction: BankConnectionConsentAction? = null
) : Entity(), SafeLoggable {

    /**
     * Leaves out the icon URL, the PIN flag, the login and customer IDs and customerIdPassword.
     * Nested values print through their own safeLog, a null one prints "null", and an empty
     * account list prints "accounts=".
     */
    override fun getSafeLog(): String =
        "BankConnectionDetailEntity(" +
            "bankConnectionId='$bankConnectionId', " +
            "accounts=${accounts.joinToString { it.safeLog }}, " +
            "bankId='$bankId', " +
            "bankName='$bankName', " +
            "bic=$bic, " +
            "effectiveAutoUpdate=$effectiveAutoUpdate, " +
            "numberOfAccounts=$numberOfAccounts, " +
            "pinsAreVolatile=$pinsAreVolatile, " +
            "capabilities=${capabilities?.safeLog}, " +
            "consentAction=${consentAction?.safeLog}" +
            ")"
}
