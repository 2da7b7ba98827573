/*
 * Carries the navigation action to the SCA confirmation screen together with its
 * SCAConfirmationData. Each read of arguments builds a fresh Bundle that holds the data under the
 * key "data".
 */
package de.talrato.c24.sca.pages.webapp.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.sca.pages.base.data.SCAConfirmationData
import java.io.Serializable

data class ActionNavigateToScaConfirmation(
    val data: SCAConfirmationData,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToScaConfirmation

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the class, not on the instance. Parcelable is tried first, so a
            // type that implements both is stored as Parcelable. A type that implements neither
            // leads to the exception.
            if (Parcelable::class.java.isAssignableFrom(SCAConfirmationData::class.java)) {
                result.putParcelable("data", this.data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SCAConfirmationData::class.java)) {
                result.putSerializable("data", this.data as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SCAConfirmationData::class.java.name +
                        " must implement Parcelable or Serializable or must"
                        +
                        " be an Enum.",
                )
            }
            return result
        }
}
