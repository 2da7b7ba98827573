/*
 * Describes the navigation action to the Sofort-Ident result screen: the constructor values become
 * a Bundle under fixed string keys, and actionId names the navigation graph action that carries
 * them.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.iban

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

/**
 * Action class for navigating to [AccountSofortIdentResultFragment]
 */
data class ActionNavigateToAccountSofortIdentResultFragment(
    val result: String,
    val transactionId: String,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = false
) : NavDirections {
    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on each read; its local name shadows the result property,
            // hence the explicit this.result below.
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putString("result", this.result)
            result.putString("transactionId", this.transactionId)
            return result
        }

    override val actionId: Int
        get() = R.id.action_navigateToAccountSofortIdentResultFragment
}
