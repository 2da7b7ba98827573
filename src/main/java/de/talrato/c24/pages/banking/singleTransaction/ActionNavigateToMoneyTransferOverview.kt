/*
 * Describes a navigation action to the money transfer overview with optional prefill values. All
 * six values are nullable, and the four after iban default to null. Each read of arguments builds
 * a new Bundle, and equals, hashCode and toString cover all six values.
 */
package de.talrato.c24.pages.banking.singleTransaction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.TransferType
import java.io.Serializable

class ActionNavigateToMoneyTransferOverview(
    val recipient: String?,
    val iban: String?,
    val transferType: TransferType? = null,
    val preselectedAccountNumber: String? = null,
    val amount: String? = null,
    val purpose: String? = null
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToMoneyTransferOverviewFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // This check has no else branch, so if TransferType implemented neither interface,
            // "transferType" would be left out of the Bundle rather than throwing. A null
            // transferType is still written as a null entry under the key.
            if (Parcelable::class.java.isAssignableFrom(TransferType::class.java)) {
                result.putParcelable("transferType", this.transferType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
                result.putSerializable("transferType", this.transferType as Serializable?)
            }
            // The strings are written even when null, so the Bundle always holds these five keys.
            // A receiver therefore finds a null value rather than a missing key.
            result.putString("recipient", this.recipient)
            result.putString("preselectedAccountNumber", this.preselectedAccountNumber)
            result.putString("iban", this.iban)
            result.putString("amount", this.amount)
            result.putString("purpose", this.purpose)
            return result
        }

    override fun toString() =
        "ActionNavigateToMoneyTransferOverviewFragment(recipient=$recipient, iban=$iban, transferType=$transferType, preselectedAccountNumber=$preselectedAccountNumber, amount=$amount, purpose=$purpose)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigateToMoneyTransferOverview) return false

        if (this.recipient != other.recipient) return false
        if (this.iban != other.iban) return false
        if (this.transferType != other.transferType) return false
        if (this.preselectedAccountNumber != other.preselectedAccountNumber) return false
        if (this.amount != other.amount) return false
        if (this.purpose != other.purpose) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the values in declaration order with multiplier 31 and maps null to 0. For
        // example, all six null gives 0, and only purpose set gives purpose.hashCode().
        var result = this.recipient?.hashCode() ?: 0
        result = 31 * result + (this.iban?.hashCode() ?: 0)
        result = 31 * result + (this.transferType?.hashCode() ?: 0)
        result = 31 * result + (this.preselectedAccountNumber?.hashCode() ?: 0)
        result = 31 * result + (this.amount?.hashCode() ?: 0)
        result = 31 * result + (this.purpose?.hashCode() ?: 0)
        return result
    }
}
