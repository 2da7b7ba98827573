/*
 * Describes a navigation action whose only argument is the pin reset UUID, which the destination
 * receives in its bundle.
 */
package de.talrato.c24.security.pages.pinreset.autoIdentLoading

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToPinResetTextPinChanged(
    val pinResetUuid: String,
    ) : NavDirections {
    override val actionId: Int = R.id.action_navigateToPinResetTextPinChangedFragment

    /**
     * Builds a new Bundle on every read, with the value stored under the key "pinResetUuid".
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("pinResetUuid", this.pinResetUuid)
            return result
        }

    override fun toString(): String =
        "ActionNavigateToPinResetTextPinChangedFragment(pinResetUuid=$pinResetUuid)"
}
