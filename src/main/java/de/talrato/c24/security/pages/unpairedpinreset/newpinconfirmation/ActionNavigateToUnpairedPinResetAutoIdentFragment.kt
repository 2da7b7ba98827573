/*
 * Navigation action that sends the PIN reset UUID to the auto-ident screen. The navigation
 * controller reads actionId to pick the route and reads arguments for the payload.
 */
package de.talrato.c24.security.pages.unpairedpinreset.newpinconfirmation

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToUnpairedPinResetAutoIdentFragment(
    val pinResetUuid: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_navigateToUnpairedPinResetAutoIdentFragment

    @Suppress("EXPERIMENTAL_UNSIGNED_LITERALS")
    override val arguments: Bundle
        @SuppressWarnings("CyclomaticComplexMethod")
        get() {
            // A new Bundle is built on every read and holds only the one string, under the key
            // "pinResetUuid".
            val result = Bundle()
            result.putString("pinResetUuid", this.pinResetUuid)
            return result
        }
}
