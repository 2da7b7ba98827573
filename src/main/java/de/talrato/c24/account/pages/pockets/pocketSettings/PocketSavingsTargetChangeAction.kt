/*
 * Navigation action to the savings-target change screen. It carries the pocket customization and a
 * deeplink flag, which defaults to false, as bundle arguments under fixed keys.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import java.io.Serializable

data class PocketSavingsTargetChangeAction(
    val pocketCustomizationData: PocketCustomizationData,
    val comesFromDeeplink: Boolean = false
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToPocketSavingsTargetChange

    override val arguments: Bundle
        @Suppress("UNCHECKED_CAST")
        get() {
            val result = Bundle()
            // The customization is stored as Parcelable when its class implements that, otherwise
            // as Serializable. If it implements neither, reading arguments throws
            // UnsupportedOperationException instead of returning a bundle without the data.
            if (Parcelable::class.java.isAssignableFrom(PocketCustomizationData::class.java)) {
                result.putParcelable("pocketCustomizationData", this.pocketCustomizationData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PocketCustomizationData::class.java)) {
                result.putSerializable("pocketCustomizationData", this.pocketCustomizationData as Serializable)
            } else {
                throw UnsupportedOperationException(PocketCustomizationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("comesFromDeeplink", this.comesFromDeeplink)
            return result
        }

    override fun toString(): String =
        "ActionNavigateToPocketSavingsTargetChange(pocketCustomizationData=$pocketCustomizationData, comesFromDeeplink=$comesFromDeeplink)"
}
