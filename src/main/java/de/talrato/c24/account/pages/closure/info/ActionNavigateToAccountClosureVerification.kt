/*
 * Describes one navigation step to the account closure verification screen, pairing a fixed action
 * id with a Bundle of the four constructor values.
 */
package de.talrato.c24.account.pages.closure.info

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToAccountClosureVerification(
    val accountClosureUuid: String,
    val iban: String?,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = false,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToAccountClosureVerification

    /**
     * A new Bundle is built on each read, and iban may be stored as null; the two button flags
     * default to back shown and contact hidden.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putString("accountClosureUuid", this.accountClosureUuid)
            result.putString("iban", this.iban)
            return result
        }
}
