/*
 * Describes one navigation step to the success screen that carries a transaction record. A
 * navigation controller reads actionId to find the target and arguments to get its Bundle, which
 * is built anew on each read under the key "transactionData".
 */
package de.talrato.c24.payment.pages.creditreturn.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.payment.pages.creditreturn.data.ReturnSuccessTransactionData
import java.io.Serializable

public data class ActionNavigateToSuccessFragment(
    public val transactionData: ReturnSuccessTransactionData,
) : NavDirections {
    public override val actionId: Int = R.id.action_navigateToSuccessFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class, so every instance takes the same branch,
            // and Parcelable wins when both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(ReturnSuccessTransactionData::class.java)) {
                result.putParcelable("transactionData", this.transactionData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReturnSuccessTransactionData::class.java)) {
                result.putSerializable("transactionData", this.transactionData as Serializable)
            } else {
                throw UnsupportedOperationException(ReturnSuccessTransactionData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
