/*
 * Wraps one required account number as the only argument of the termination navigation action, and
 * rebuilds the Bundle each time arguments is read.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToNavGraphFinhubTermination(
    public val accountNumber: String,
) : NavDirections {
    public override val actionId: Int = R.id.action_navigateToNavGraphFinhubTermination

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("accountNumber", this.accountNumber)
            return result
        }
}
