/*
 * Wraps a planned transaction's transfer data in a navigation action, so the verification step can
 * be reached with that data as its argument. Whenever the navigation library reads the arguments,
 * a fresh Bundle is built with the data stored under the key "plannedTransactionTransferData".
 */
package de.talrato.c24.payment.plannedtransactions.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionTransferData
import java.io.Serializable

data class ActionNavigateToPlannedTransactionVerification(
    @JvmField val plannedTransactionTransferData: PlannedTransactionTransferData,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToPlannedTransactionVerification

    /**
     * Returns arguments to be passed to the destination.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            // The check looks at the declared class, not the instance. Parcelable is chosen first
            // even if the class is also Serializable, and Serializable is used only as the
            // fallback. Any other type fails when the arguments are read, not when the action is
            // created.
            if (Parcelable::class.java.isAssignableFrom(PlannedTransactionTransferData::class.java)) {
                putParcelable("plannedTransactionTransferData", plannedTransactionTransferData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PlannedTransactionTransferData::class.java)) {
                putSerializable("plannedTransactionTransferData", plannedTransactionTransferData as Serializable)
            } else {
                throw UnsupportedOperationException("${PlannedTransactionTransferData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
