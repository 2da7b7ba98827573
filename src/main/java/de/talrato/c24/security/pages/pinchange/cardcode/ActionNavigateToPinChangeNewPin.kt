/*
 * Describes one navigation step. actionId selects the destination, and arguments packs
 * pinChangeUuid and isFromProfileSecuritySettings into a Bundle.
 */
package de.talrato.c24.security.pages.pinchange.cardcode

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToPinChangeNewPin(
    val pinChangeUuid: String,
    val isFromProfileSecuritySettings: Boolean = false,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToPinChangeNewPin

    /**
     * A new Bundle is built on every read. The key strings must match the ones the receiving side
     * looks up.
     */
    override val arguments: Bundle
        get() {
            val args = Bundle()
            args.putString("pinChangeUuid", pinChangeUuid)
            args.putBoolean("isFromProfileSecuritySettings", isFromProfileSecuritySettings)
            return args
        }
}
