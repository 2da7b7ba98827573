/*
 * Describes one bank account, read by Gson under the serialized names and passed between Android
 * components as a Parcelable. The account type is worked out from the free text on each read
 * rather than stored, so it never takes part in parceling, equality or hashing. Equality, hashCode
 * and toString cover all ten constructor fields, written by hand, while getSafeLog prints only
 * part of them.
 */
package de.talrato.c24.base.data.banking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.data.account.BankAccountType
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
public class AccountSummary(
    @SerializedName(value = "accountIconUrl")
    public val accountIconUrl: GraphicUrl?,
    @SerializedName(value = "accountId")
    public val accountId: String,
    @SerializedName(value = "accountName")
    public val accountName: String,
    @SerializedName(value = "accountTypeText")
    public val accountTypeText: String?,
    @SerializedName(value = "balance")
    public val balance: String?,
    @SerializedName(value = "currency")
    public val currency: String?,
    @SerializedName(value = "pendingNoticesCount")
    public val pendingNoticesCount: Int?,
    @SerializedName(value = "accountNumber")
    public val accountNumber: String?,
    @SerializedName(value = "iban")
    public val iban: String?,
    @SerializedName(value = "consentAction")
    public val consentAction: BankConnectionConsentAction?,
) : Parcelable,
    SafeLoggable {
    // Case-insensitive match of the type text, falling back to Other
    public val accountType: BankAccountType
        get() = BankAccountType.entries.firstOrNull { bankAccountType ->
            accountTypeText?.lowercase() == bankAccountType.value.lowercase()
        } ?: BankAccountType.Other

    /**
     * Leaves out accountId, balance, accountNumber, iban and the icon URL, and logs the consent
     * action through its own safe log, or null when there is none.
     */
    override fun getSafeLog(): String = "AccountSummary(accountName='$accountName', accountTypeText=$accountTypeText, currency=$currency, pendingNoticesCount=$pendingNoticesCount, consentAction=${consentAction?.safeLog})"

    /**
     * Compares all ten constructor fields; any change to this list must be made in hashCode too,
     * so that equal objects keep equal hashes.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AccountSummary) return false

        return accountIconUrl == other.accountIconUrl &&
            accountId == other.accountId &&
            accountName == other.accountName &&
            accountTypeText == other.accountTypeText &&
            balance == other.balance &&
            currency == other.currency &&
            pendingNoticesCount == other.pendingNoticesCount &&
            accountNumber == other.accountNumber &&
            iban == other.iban &&
            consentAction == other.consentAction
    }

    public override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with null counting as 0, so
        // the order of fields fixes the value; overflow wraps silently in Int arithmetic.
        var result = accountIconUrl?.hashCode() ?: 0
        result = 31 * result + accountId.hashCode()
        result = 31 * result + accountName.hashCode()
        result = 31 * result + (accountTypeText?.hashCode() ?: 0)
        result = 31 * result + (balance?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (pendingNoticesCount?.hashCode() ?: 0)
        result = 31 * result + (accountNumber?.hashCode() ?: 0)
        result = 31 * result + (iban?.hashCode() ?: 0)
        result = 31 * result + (consentAction?.hashCode() ?: 0)
        return result
    }

    /**
     * Unlike getSafeLog, this prints every field, including iban, accountNumber and balance.
     */
    public override fun toString(): String =
        "AccountSummary(accountIconUrl=$accountIconUrl, accountId=$accountId, accountName=$accountName, accountTypeText=$accountTypeText, balance=$balance, currency=$currency, pendingNoticesCount=$pendingNoticesCount, accountNumber=$accountNumber, iban=$iban, consentAction=$consentAction)"
}
