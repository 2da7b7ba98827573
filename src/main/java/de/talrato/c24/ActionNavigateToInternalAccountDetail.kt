/*
 * Navigation direction to an internal account's detail screen, storing the required accountNumber
 * under the key accountNumber in a new Bundle on each read.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToInternalAccountDetail(
    val accountNumber: String,
) : NavDirections {

    override val actionId: Int = R.id.action_navigateToInternalAccountDetail

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("accountNumber", this.accountNumber)
            return result
        }

}
