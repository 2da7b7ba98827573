/*
 * Describes a navigation action to the daily-limit verification destination, carrying an
 * IndividualDailyLimitData and two button flags. The navigation component reads actionId and
 * arguments, and each read of arguments builds a new Bundle whose keys the destination must read
 * back.
 */
package de.talrato.c24.payment.credittransferlimit.dailylimit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.moneytransfer.IndividualDailyLimitData
import java.io.Serializable

internal data class ActionNavigateToIndividualDailyLimitVerification(
    private val dailyLimit: IndividualDailyLimitData,
    private val hasBackButton: Boolean = true,
    private val hasContactButton: Boolean = false,
) : NavDirections {
    override val actionId = R.id.action_navigateToIndividualDailyLimitVerification

    @Suppress("ComplexMethod")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made against the class, so every call takes the same branch. Parcelable
            // is tried before Serializable, and a type with neither makes reading arguments throw.
            if (Parcelable::class.java.isAssignableFrom(IndividualDailyLimitData::class.java)) {
                result.putParcelable("dailyLimit", dailyLimit as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(IndividualDailyLimitData::class.java)) {
                result.putSerializable("dailyLimit", dailyLimit as Serializable)
            } else {
                throw UnsupportedOperationException(
                    IndividualDailyLimitData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            result.putBoolean("hasBackButton", hasBackButton)
            result.putBoolean("hasContactButton", hasContactButton)
            return result
        }
}
