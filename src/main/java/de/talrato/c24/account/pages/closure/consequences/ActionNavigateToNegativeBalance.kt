/*
 * Directions to the negative-balance screen, passing the balance text and the closure error type
 * in a Bundle built on each read of arguments.
 */
package de.talrato.c24.account.pages.closure.consequences

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.account.navigation.entrypoints.AccountClosureErrorType
import java.io.Serializable

data class ActionNavigateToNegativeBalance(
    val balance: String,
    val errorType: AccountClosureErrorType
) : NavDirections {
    override val actionId: Int get() = R.id.action_navigateToNegativeBalance

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString(
            "balance", this.balance
        )
        // The error type is stored as Parcelable if its class implements that, and otherwise as
        // Serializable. If neither holds, reading arguments throws instead of leaving out this
        // required value. A Kotlin enum takes the Serializable branch unless it also implements
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AccountClosureErrorType::class.java)) {
            result.putParcelable(
                "errorType", this.errorType as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(AccountClosureErrorType::class.java)) {
            result.putSerializable(
                "errorType", this.errorType as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                AccountClosureErrorType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }
}
