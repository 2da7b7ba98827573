/*
 * Describes navigation to the money-transfer overview as NavDirections, with a required transfer
 * type and optional recipient, account number, IBAN, amount and purpose strings. The destination
 * reads these from a Bundle that is built fresh on each access to arguments, under keys that match
 * the property names.
 */
package de.talrato.c24.payment.moneytransfer.transferamount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.TransferType
import java.io.Serializable

public data class NavigateToMoneyTransferOverviewAction(
    public val transferType: TransferType,
    public val recipient: String? = null,
    public val preselectedAccountNumber: String? = null,
    public val iban: String? = null,
    public val amount: String? = null,
    public val purpose: String? = null,
) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch depends only on TransferType's class, so every instance takes the same
            // path. An enum is Serializable and lands in the else branch unless it also implements
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(TransferType::class.java)) {
                result.putParcelable("transferType", this.transferType as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
                    // This is reached only when TransferType is neither Parcelable nor
                    // Serializable, and then every read of arguments fails.
                    throw UnsupportedOperationException(TransferType::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                result.putSerializable("transferType", this.transferType as Serializable)
            }

            // Null optional values are still put, so each key is present in the Bundle, holding
            // null.
            result.putString("recipient", this.recipient)
            result.putString("preselectedAccountNumber", this.preselectedAccountNumber)
            result.putString("iban", this.iban)
            result.putString("amount", this.amount)
            result.putString("purpose", this.purpose)
            return result
        }

    override val actionId: Int = R.id.action_navigateToMoneyTransferOverviewFragment

    override fun toString(): String {
        return StringBuilder().apply {
            append("ActionNavigateToMoneyTransferOverviewFragment(transferType=")
            append(transferType)
            append(", recipient=")
            append(recipient)
            append(", preselectedAccountNumber=")
            append(preselectedAccountNumber)
            append(", iban=")
            append(iban)
            append(", amount=")
            append(amount)
            append(", purpose=")
            append(purpose)
            append(')')
        }.toString()
    }
}
