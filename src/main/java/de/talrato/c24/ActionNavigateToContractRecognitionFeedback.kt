/*
 * Describes the navigation action to the contract recognition feedback screen, with one optional
 * contract id. It is put in the arguments Bundle under "contractId", and it alone decides
 * equality, hashing and the string form.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

class ActionNavigateToContractRecognitionFeedback(
    val contractId: String? = null
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToContractRecognitionFeedback
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null contractId is stored as a null entry rather than left out of the Bundle.
            result.putString("contractId", this.contractId)
            return result
        }

    override fun toString(): String {
        return "ActionNavigateToContractRecognitionFeedback(contractId=$contractId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigateToContractRecognitionFeedback) return false
        if (contractId != other.contractId) return false
        return true
    }

    override fun hashCode(): Int {
        // All directions without a contract id hash to 0.
        return contractId?.hashCode() ?: 0
    }
}
