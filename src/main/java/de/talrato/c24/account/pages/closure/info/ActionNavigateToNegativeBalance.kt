/*
 * Describes the navigation step to the negative balance screen, carrying the balance text and an
 * error type in its arguments Bundle.
 */
package de.talrato.c24.account.pages.closure.info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.account.navigation.entrypoints.AccountClosureErrorType
import java.io.Serializable

data class ActionNavigateToNegativeBalance(
    val balance: String,
    val errorType: AccountClosureErrorType,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToNegativeBalance

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("balance", this.balance)
            // The class check picks how errorType is stored: as Parcelable if the type implements
            // it, otherwise as Serializable, which also covers an enum.
            if (Parcelable::class.java.isAssignableFrom(AccountClosureErrorType::class.java)) {
                result.putParcelable("errorType", this.errorType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountClosureErrorType::class.java)) {
                result.putSerializable("errorType", this.errorType as Serializable)
            } else {
                // Reached only when the type implements neither interface, so every read of
                // arguments throws instead of returning a Bundle.
                throw UnsupportedOperationException(AccountClosureErrorType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
