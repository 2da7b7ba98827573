/*
 * Directions to the account-closure verification screen. Each read of arguments packs the closure
 * id, an optional IBAN and the two button flags into a fresh Bundle.
 */
package de.talrato.c24.account.pages.closure.consequences

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToAccountClosureVerification(
    val accountClosureUuid: String,
    val iban: String?,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = false
) : NavDirections {
    override val actionId: Int get() = R.id.action_navigateToAccountClosureVerification

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean(
            "hasBackButton", this.hasBackButton
        )
        result.putBoolean(
            "hasContactButton", this.hasContactButton
        )
        result.putString(
            "accountClosureUuid", this.accountClosureUuid
        )
        // A null iban is still written, so the key exists and holds a null value.
        result.putString(
            "iban", this.iban
        )
        return result
    }
}
