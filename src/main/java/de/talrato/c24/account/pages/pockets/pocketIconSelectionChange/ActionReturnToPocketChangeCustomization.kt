/*
 * Describes a navigation action back to pocket customization that carries one
 * PocketCustomizationData argument. The arguments bundle is rebuilt on each read and stores the
 * data under the key "pocketCustomizationData", as a Parcelable or a Serializable depending on
 * which one the class implements.
 */
package de.talrato.c24.account.pages.pockets.pocketIconSelectionChange

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import java.io.Serializable

data class ActionReturnToPocketChangeCustomization(
    val pocketCustomizationData: PocketCustomizationData
) : NavDirections {
    override val actionId: Int = R.id.action_returnToPocketChangeCustomization

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both is stored as a
            // Parcelable. If it implements neither, reading arguments throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(PocketCustomizationData::class.java)) {
                result.putParcelable("pocketCustomizationData", this.pocketCustomizationData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PocketCustomizationData::class.java)) {
                result.putSerializable("pocketCustomizationData", this.pocketCustomizationData as Serializable)
            } else {
                throw UnsupportedOperationException(PocketCustomizationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
