/*
 * Holds one bank connection as Gson reads it from the JSON keys in the annotations, and carries it
 * between Android components through a Parcel. The fields accounts, bankConnectionId, bankId and
 * bankName are non-null, and every other field may be null. writeToParcel marks each nullable
 * non-string value with a presence int, so the companion CREATOR can read the same sequence back.
 * equals and hashCode cover the same 17 fields, while getSafeLog gives a shorter text than
 * toString, and toBuilder copies every field into a BankConnectionDetailEntity.
 */
package de.talrato.c24.base.data.banking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlin.collections.joinToString

class BankConnectionDetail(
    @SerializedName("accounts") private val accounts: List<AccountSummary>,
    @SerializedName("bankConnectionId") val bankConnectionId: String,
    @SerializedName("bankIconUrl") private val bankIconUrl: GraphicUrl? = null,
    @SerializedName("bankId") private val bankId: String,
    @SerializedName("bankName") private val bankName: String,
    @SerializedName("bic") private val bic: String? = null,
    @SerializedName("effectiveAutoUpdate") private val effectiveAutoUpdate: Boolean? = null,
    @SerializedName("numberOfAccounts") private val numberOfAccounts: Int? = null,
    @SerializedName("pinSaved") private val pinSaved: Boolean? = null,
    @SerializedName("loginId") private val loginId: String? = null,
    @SerializedName("loginFieldId") private val loginFieldId: String? = null,
    @SerializedName("loginFieldCustomerId") private val loginFieldCustomerId: String? = null,
    @SerializedName("loginCustomerId") private val loginCustomerId: String? = null,
    @SerializedName("pinsAreVolatile") private val pinsAreVolatile: Boolean? = null,
    @SerializedName("capabilities") private val capabilities: BankConnectionCapabilities? = null,
    @SerializedName("customerIdPassword") private val customerIdPassword: Boolean? = null,
    @SerializedName("consentAction") private val consentAction: BankConnectionConsentAction? = null
) : Parcelable, SafeLoggable {

    /**
     * Passes the fields by position, and the order differs from the constructor's:
     * bankConnectionId comes before accounts, and bankId comes before bankIconUrl. Check the
     * arguments one by one whenever either parameter list changes.
     */
    fun toBuilder(): BankConnectionDetailEntity {
        return BankConnectionDetailEntity(
            bankConnectionId,
            accounts,
            bankId,
            bankIconUrl,
            bankName,
            bic,
            effectiveAutoUpdate,
            numberOfAccounts,
            pinSaved,
            loginId,
            loginFieldId,
            loginFieldCustomerId,
            loginCustomerId,
            pinsAreVolatile,
            capabilities,
            customerIdPassword,
            consentAction
        )
    }

    /**
     * Builds the text from each account's safeLog and from the nested safeLog of capabilities and
     * consentAction. It leaves out bankIconUrl, pinSaved, customerIdPassword and the four login
     * fields, which toString prints. An empty accounts list yields "accounts=, ".
     */
    override fun getSafeLog(): String {
            return "BankConnectionDetail(" +
                "accounts=${accounts.joinToString { it.safeLog }}, " +
                "bankConnectionId='$bankConnectionId', " +
                "bankId='$bankId', " +
                "bankName='$bankName', " +
                "bic=$bic, " +
                "effectiveAutoUpdate=$effectiveAutoUpdate, " +
                "numberOfAccounts=$numberOfAccounts, " +
                "pinsAreVolatile=$pinsAreVolatile, " +
                "capabilities=${capabilities?.safeLog}, " +
                "consentAction=${consentAction?.safeLog})"
        }

    /**
     * Folds each field in with the multiplier 31, counting a null as 0, over exactly the fields
     * equals compares, so equal objects get equal hashes. For example, if accounts hashes to a and
     * bankConnectionId hashes to b, the result is 31a + b after the second step, and a null
     * bankIconUrl makes it 31(31a + b).
     */
    override fun hashCode(): Int {
        var result = accounts.hashCode()
        result = 31 * result + bankConnectionId.hashCode()
        result = 31 * result + (bankIconUrl?.hashCode() ?: 0)
        result = 31 * result + bankId.hashCode()
        result = 31 * result + bankName.hashCode()
        result = 31 * result + (bic?.hashCode() ?: 0)
        result = 31 * result + (effectiveAutoUpdate?.hashCode() ?: 0)
        result = 31 * result + (numberOfAccounts?.hashCode() ?: 0)
        result = 31 * result + (pinSaved?.hashCode() ?: 0)
        result = 31 * result + (loginId?.hashCode() ?: 0)
        result = 31 * result + (loginFieldId?.hashCode() ?: 0)
        result = 31 * result + (loginFieldCustomerId?.hashCode() ?: 0)
        result = 31 * result + (loginCustomerId?.hashCode() ?: 0)
        result = 31 * result + (pinsAreVolatile?.hashCode() ?: 0)
        result = 31 * result + (capabilities?.hashCode() ?: 0)
        result = 31 * result + (customerIdPassword?.hashCode() ?: 0)
        result = 31 * result + (consentAction?.hashCode() ?: 0)
        return result
    }

    /**
     * Writes the fields in declaration order as a flat stream that the CREATOR must read in
     * exactly this order. Each nullable Boolean, Int or object is a presence int (1 if present, 0
     * if null) followed by its value. For example, effectiveAutoUpdate = false writes 1 then 0,
     * while null writes a single 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each element is written with its own writeToParcel rather than writeParcelable, so no
        // class name comes before it, and the reader must treat every element as an
        // AccountSummary.
        dest.writeInt(accounts.size)
        for (accountSummary in accounts) {
            accountSummary.writeToParcel(dest, flags)
        }
        dest.writeString(bankConnectionId)
        if (bankIconUrl != null) {
            dest.writeInt(1)
            bankIconUrl.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(bankId)
        dest.writeString(bankName)
        // bic and the login strings below have no presence int, because writeString accepts null
        // directly.
        dest.writeString(bic)
        if (effectiveAutoUpdate != null) {
            dest.writeInt(1)
            dest.writeInt(if (effectiveAutoUpdate) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (numberOfAccounts != null) {
            dest.writeInt(1)
            dest.writeInt(numberOfAccounts)
        } else {
            dest.writeInt(0)
        }
        if (pinSaved != null) {
            dest.writeInt(1)
            dest.writeInt(if (pinSaved) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(loginId)
        dest.writeString(loginFieldId)
        dest.writeString(loginFieldCustomerId)
        dest.writeString(loginCustomerId)
        if (pinsAreVolatile != null) {
            dest.writeInt(1)
            dest.writeInt(if (pinsAreVolatile) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (capabilities != null) {
            dest.writeInt(1)
            capabilities.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (customerIdPassword != null) {
            dest.writeInt(1)
            dest.writeInt(if (customerIdPassword) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (consentAction != null) {
            dest.writeInt(1)
            consentAction.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankConnectionDetail> = BankConnectionDetailCreator()
    }
    /**
     * Compares the fields one by one with ==, so the lists match element by element through each
     * element's equals, and a null matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankConnectionDetail) return false

        if (accounts != other.accounts) return false
        if (bankConnectionId != other.bankConnectionId) return false
        if (bankIconUrl != other.bankIconUrl) return false
        if (bankId != other.bankId) return false
        if (bankName != other.bankName) return false
        if (bic != other.bic) return false
        if (effectiveAutoUpdate != other.effectiveAutoUpdate) return false
        if (numberOfAccounts != other.numberOfAccounts) return false
        if (pinSaved != other.pinSaved) return false
        if (loginId != other.loginId) return false
        if (loginFieldId != other.loginFieldId) return false
        if (loginFieldCustomerId != other.loginFieldCustomerId) return false
        if (loginCustomerId != other.loginCustomerId) return false
        if (pinsAreVolatile != other.pinsAreVolatile) return false
        if (capabilities != other.capabilities) return false
        if (customerIdPassword != other.customerIdPassword) return false
        if (consentAction != other.consentAction) return false

        return true
    }

    /**
     * Prints every field, including the login values and pinSaved that getSafeLog leaves out.
     */
    override fun toString(): String {
        return "BankConnectionDetail(accounts=$accounts, bankConnectionId=$bankConnectionId, " +
            "bankIconUrl=$bankIconUrl, bankId=$bankId, bankName=$bankName, bic=$bic, " +
            "effectiveAutoUpdate=$effectiveAutoUpdate, numberOfAccounts=$numberOfAccounts, " +
            "pinSaved=$pinSaved, loginId=$loginId, loginFieldId=$loginFieldId, " +
            "loginFieldCustomerId=$loginFieldCustomerId, loginCustomerId=$loginCustomerId, " +
            "pinsAreVolatile=$pinsAreVolatile, capabilities=$capabilities, " +
            "customerIdPassword=$customerIdPassword, consentAction=$consentAction)"
    }
}
