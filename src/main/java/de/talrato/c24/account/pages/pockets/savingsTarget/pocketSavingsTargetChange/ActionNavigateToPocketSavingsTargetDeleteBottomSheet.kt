/*
 * Describes a navigation action to the savings-target delete bottom sheet, carrying one pocket as
 * its only argument. A NavController reads actionId and arguments from this NavDirections object
 * when it navigates.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetChange

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import java.io.Serializable

public data class ActionNavigateToPocketSavingsTargetDeleteBottomSheet(
    public val pocketCustomizationData: PocketCustomizationData,
) : NavDirections {
    public override val actionId: Int = R.id.action_navigateToPocketSavingsTargetDeleteBottomSheet

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The checks test the declared class, not the runtime object, so every read takes the
            // same branch, and Parcelable wins when both apply.
            if (Parcelable::class.java.isAssignableFrom(PocketCustomizationData::class.java)) {
                // The key must match the name the destination reads its argument under.
                result.putParcelable("pocketCustomizationData", this.pocketCustomizationData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PocketCustomizationData::class.java)) {
                result.putSerializable("pocketCustomizationData", this.pocketCustomizationData as Serializable)
            } else {
                // Fails on each read of arguments rather than at construction.
                throw UnsupportedOperationException(PocketCustomizationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
