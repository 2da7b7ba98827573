/*
 * Builds the arguments for one navigation action to the money transfer overview screen as a
 * NavDirections value. The action id comes from a generated resource, and a fresh Bundle is filled
 * from the properties each time arguments is read. The transfer type is required, and the five
 * text fields default to null and are stored under keys equal to their property names.
 */
package de.talrato.c24.payment.moneytransfer.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.TransferType
import java.io.Serializable

public data class ActionNavigateToMoneyTransferOverviewFragment(
    public val transferType: TransferType,
    public val recipient: String? = null,
    public val preselectedAccountNumber: String? = null,
    public val iban: String? = null,
    public val amount: String? = null,
    public val purpose: String? = null,
) : NavDirections {
    public override val actionId: Int = R.id.action_navigateToMoneyTransferOverviewFragment

    public override val arguments: Bundle
        @SuppressWarnings("CheckResult")
        get() {
            val result = Bundle()
            // The check is on the declared class, not the value, so the branch is the same on
            // every read. Parcelable is tried before Serializable, and if neither fits, every read
            // of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(TransferType::class.java)) {
                result.putParcelable("transferType", this.transferType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
                result.putSerializable("transferType", this.transferType)
            } else {
                throw UnsupportedOperationException(TransferType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // putString also stores null values, so each of these five keys is present in the
            // Bundle even when its property is null.
            result.putString("recipient", this.recipient)
            result.putString("preselectedAccountNumber", this.preselectedAccountNumber)
            result.putString("iban", this.iban)
            result.putString("amount", this.amount)
            result.putString("purpose", this.purpose)
            return result
        }
}
