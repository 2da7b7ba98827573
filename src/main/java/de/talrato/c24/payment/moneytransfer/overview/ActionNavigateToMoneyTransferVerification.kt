/*
 * Navigation action to the transfer verification destination, carrying a secret type and a
 * transaction id. Each read of arguments builds a new Bundle. secretType is stored as Parcelable
 * or Serializable, whichever its class supports, and UnsupportedOperationException is thrown if
 * neither applies. transactionUuid is stored as a string.
 */
package de.talrato.c24.payment.moneytransfer.overview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.enums.SecretType
import java.io.Serializable

data class ActionNavigateToMoneyTransferVerification(
    val secretType: SecretType,
    val transactionUuid: String
) : NavDirections {

    override val actionId: Int = R.id.action_navigateToMoneyTransferVerification
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The cast is non-null because secretType cannot be null in this class.
            if (Parcelable::class.java.isAssignableFrom(SecretType::class.java)) {
                result.putParcelable("secretType", this.secretType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SecretType::class.java)) {
                result.putSerializable("secretType", this.secretType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SecretType::class.java.name +
                        " must implement Parcelable or Serializable or must" +
                        " be an Enum."
                )
            }
            result.putString("transactionUuid", this.transactionUuid)
            return result
        }
}
