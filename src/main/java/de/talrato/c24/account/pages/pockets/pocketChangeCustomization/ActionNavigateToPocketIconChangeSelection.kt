/*
 * Describes the navigation to the pocket icon selection screen. actionId picks the navigation
 * action. arguments puts the one PocketCustomizationData value into a new Bundle under the key
 * pocketCustomizationData, and each read builds a fresh Bundle.
 */
package de.talrato.c24.account.pages.pockets.pocketChangeCustomization

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import java.io.Serializable

data class ActionNavigateToPocketIconChangeSelection(
    val pocketCustomizationData: PocketCustomizationData
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_navigateToPocketIconChangeSelection

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the class, not on the value, so every call takes the same branch.
            // If the type implements both interfaces, Parcelable wins; if it implements neither,
            // every read of arguments throws.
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
