/*
 * Navigation directions to the transaction search screen carrying one search data object. The
 * argument bundle chooses how to store that object from the interfaces its class implements.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.search.SearchTransactionData
import java.io.Serializable

data class NavigateToTransactionSearchAction(
    val searchTransactionData: SearchTransactionData
) : NavDirections {
    override val actionId: Int get() =
        R.id.action_navigateToTransactionSearchFragment

    override val arguments: Bundle get() = Bundle().apply {
        // The check is made on the declared class, so Parcelable wins when both interfaces apply.
        // Reading arguments throws if neither applies.
        if (Parcelable::class.java.isAssignableFrom(SearchTransactionData::class.java)) {
            putParcelable("searchTransactionData", searchTransactionData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchTransactionData::class.java)) {
            putSerializable("searchTransactionData", searchTransactionData as Serializable)
        } else {
            throw UnsupportedOperationException(SearchTransactionData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    /**
     * The label uses the action's name, not this class name.
     */
    override fun toString() = "ActionNavigateToTransactionSearchFragment(searchTransactionData=$searchTransactionData)"
}
