/*
 * Navigation direction that opens the account bottom sheet. Each read of arguments packs the sheet
 * type, name, identifier and optional IBAN into a new Bundle.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.AccountBottomSheetType
import java.io.Serializable

data class ActionNavigateToAccountBottomSheetFragment(
    val type: AccountBottomSheetType,
    val name: String,
    val identifier: String,
    val iban: String? = null,
) : NavDirections {

    override val actionId: Int = R.id.action_NavigateToAccountBottomSheetFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // type is non-null, so the cast never yields null. An enum type takes the Serializable
            // branch, because Java enums implement Serializable. A type that is neither Parcelable
            // nor Serializable makes every read of arguments throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(AccountBottomSheetType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountBottomSheetType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                throw UnsupportedOperationException(AccountBottomSheetType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("name", this.name)
            result.putString("identifier", this.identifier)
            // iban defaults to null and is then stored as a null string entry.
            result.putString("iban", this.iban)
            return result
        }

}
