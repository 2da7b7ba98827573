/*
 * Packs the old phone number and three flags into the arguments for the phone number change
 * navigation action.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToPhoneNumberChange(
    val oldPhoneNumber: String?,
    val hasContactButton: Boolean,
    val isUpdateFlow: Boolean = false,
    val is2fa: Boolean = false,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToPhoneNumberChange

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Every flag is written on every read, defaults included, so the destination always
            // receives an explicit false rather than a missing key. Insertion order has no effect
            // because Bundle entries are looked up by key.
            result.putBoolean("isUpdateFlow", this.isUpdateFlow)
            result.putString("oldPhoneNumber", this.oldPhoneNumber)
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putBoolean("is2fa", this.is2fa)
            return result
        }
}
