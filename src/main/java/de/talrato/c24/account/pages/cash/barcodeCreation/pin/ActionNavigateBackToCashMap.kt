/*
 * Describes a navigation back to the cash map. Each read of arguments builds a new Bundle holding
 * the account number, the pocket flag and the cash type, using the constructor property names as
 * keys.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.pin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.cash.CashType
import java.io.Serializable

data class ActionNavigateBackToCashMap(
    val accountNumber: String,
    val isPocket: Boolean,
    val type: CashType
) : NavDirections {

    override val actionId: Int = R.id.action_navigateBackToCashMap

    override val arguments: Bundle
        @Suppress("KotlinConstantConditions")
        get() = Bundle().apply {
            putString("accountNumber", accountNumber)
            putBoolean("isPocket", isPocket)
            // The check looks at the CashType class, not the value, so every call takes the same
            // branch. If the class implemented both interfaces, it would be stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(CashType::class.java)) {
                putParcelable("type", type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CashType::class.java)) {
                putSerializable("type", type as Serializable)
            } else {
                // Reached only if CashType implements neither interface. Reading arguments then
                // throws instead of returning a Bundle.
                throw UnsupportedOperationException(
                    CashType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
}
