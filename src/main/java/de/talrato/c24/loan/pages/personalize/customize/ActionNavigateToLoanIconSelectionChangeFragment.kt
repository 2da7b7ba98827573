/*
 * Describes one navigation action that carries a single PocketCustomizationData argument. actionId
 * names the action, and the arguments getter builds a new Bundle on each read, choosing how to
 * store the value from the type's declared interfaces.
 */
package de.talrato.c24.loan.pages.personalize.customize

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import java.io.Serializable

public data class ActionNavigateToLoanIconSelectionChangeFragment(
    public val pocketCustomizationData: PocketCustomizationData
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToLoanIconSelectionChangeFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The test runs on the declared class, not the instance, so every call takes the same
            // branch; Parcelable wins if the type implements both.
            if (Parcelable::class.java.isAssignableFrom(PocketCustomizationData::class.java)) {
                bundle.putParcelable("pocketCustomizationData", this.pocketCustomizationData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PocketCustomizationData::class.java)) {
                bundle.putSerializable("pocketCustomizationData", this.pocketCustomizationData as Serializable)
            } else {
                throw UnsupportedOperationException(PocketCustomizationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
