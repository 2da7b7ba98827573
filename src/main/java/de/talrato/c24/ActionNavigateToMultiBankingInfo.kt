/*
 * Describes a navigation action to a multibanking info screen whose only argument, the required
 * entryPoint, is stored under "entryPoint" as a Parcelable or Serializable.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.MultibankingInfoBehaviour
import java.io.Serializable

data class ActionNavigateToMultiBankingInfo(
    val entryPoint: MultibankingInfoBehaviour,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToMultiBankingInfo

    override val arguments: Bundle
        get() = Bundle().apply {
            // The branch depends only on the class of MultibankingInfoBehaviour, so it is the same
            // for every instance; a class with neither interface makes each arguments read throw.
            if (Parcelable::class.java.isAssignableFrom(MultibankingInfoBehaviour::class.java)) {
                putParcelable("entryPoint", this@ActionNavigateToMultiBankingInfo.entryPoint as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(MultibankingInfoBehaviour::class.java)) {
                putSerializable("entryPoint", this@ActionNavigateToMultiBankingInfo.entryPoint as Serializable?)
            } else {
                throw UnsupportedOperationException(MultibankingInfoBehaviour::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
