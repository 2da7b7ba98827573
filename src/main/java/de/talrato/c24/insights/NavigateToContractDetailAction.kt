/*
 * Navigation action to a contract's detail screen, carrying the contract id and an optional action
 * to highlight. Each read of arguments builds a new Bundle. The id is always written, and
 * highlightAction is written only in a form that its declared type permits.
 */
package de.talrato.c24.insights

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.insights.pages.contracts.detail.adapter.data.ContractDetailActionTypeLoading
import java.io.Serializable

internal data class NavigateToContractDetailAction(
    val contractId: String,
    val highlightAction: ContractDetailActionTypeLoading? = null,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToContractDetailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("contractId", contractId)
            // The optional argument is stored in whichever form its type supports
            if (Parcelable::class.java.isAssignableFrom(ContractDetailActionTypeLoading::class.java)) {
                // A null highlightAction becomes a null entry under this key.
                result.putParcelable("highlightAction", highlightAction as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ContractDetailActionTypeLoading::class.java)) {
                result.putSerializable("highlightAction", highlightAction as Serializable?)
            }
            // If the type is neither Parcelable nor Serializable, no highlightAction entry is
            // added and no error is raised.
            return result
        }

    override fun toString(): String =
        "ActionNavigateToContractDetailFragment(contractId=$contractId, highlightAction=$highlightAction)"
}
