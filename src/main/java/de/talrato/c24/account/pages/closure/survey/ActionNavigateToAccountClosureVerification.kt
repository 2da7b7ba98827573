/*
 * Describes the navigation to closure verification: it packs the closure UUID, an optional IBAN
 * and two button flags into a fresh Bundle under fixed keys.
 */
package de.talrato.c24.account.pages.closure.survey

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToAccountClosureVerification(
    val accountClosureUuid: String,
    val iban: String?,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = false
) : NavDirections {
    override val actionId = R.id.action_navigateToAccountClosureVerification

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putString("accountClosureUuid", this.accountClosureUuid)
            // A null iban is still stored under its key.
            result.putString("iban", this.iban)
            return result
        }
}
