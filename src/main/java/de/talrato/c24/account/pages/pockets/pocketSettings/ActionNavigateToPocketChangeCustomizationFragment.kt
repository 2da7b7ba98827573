/*
 * Describes a navigation action to the pocket customization-change screen, with the pocket's
 * customization data as its one argument. The fixed action id names the route, and each read of
 * the arguments property builds a new bundle under the key pocketCustomizationData.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import java.io.Serializable

public data class ActionNavigateToPocketChangeCustomizationFragment(
    val pocketCustomizationData: PocketCustomizationData
) : NavDirections {
    
    public override val actionId: Int = R.id.action_navigateToPocketChangeCustomizationFragment
    
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a class that implements both is stored
            // as a Parcelable; a class that implements neither throws on every read.
            if (Parcelable::class.java.isAssignableFrom(PocketCustomizationData::class.java)) {
                result.putParcelable("pocketCustomizationData",
                        this.pocketCustomizationData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PocketCustomizationData::class.java)) {
                result.putSerializable("pocketCustomizationData",
                        this.pocketCustomizationData as Serializable)
            } else {
                throw UnsupportedOperationException(PocketCustomizationData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
