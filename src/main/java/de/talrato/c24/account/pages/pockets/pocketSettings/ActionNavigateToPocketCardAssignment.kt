/*
 * Describes a navigation action to the pocket card-assignment screen. It carries the pocket
 * number, the pocket type and whether all cards are shown, which is true unless the caller says
 * otherwise. The action id is fixed, while the arguments bundle is built new on each read of the
 * property.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.pockets.enums.PocketType
import java.io.Serializable

public data class ActionNavigateToPocketCardAssignment(
    val pocketNumber: String,
    val pocketType: PocketType,
    val showAllCards: Boolean = true
) : NavDirections {
    
    public override val actionId: Int = R.id.action_navigateToPocketCardAssignment
    
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("pocketNumber", this.pocketNumber)
            // PocketType is stored as a Parcelable if its class implements that interface, and
            // otherwise as a Serializable; a type with neither makes reading the arguments throw.
            if (Parcelable::class.java.isAssignableFrom(PocketType::class.java)) {
                result.putParcelable("pocketType", this.pocketType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PocketType::class.java)) {
                result.putSerializable("pocketType", this.pocketType as Serializable)
            } else {
                throw UnsupportedOperationException(PocketType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("showAllCards", this.showAllCards)
            return result
        }
}
