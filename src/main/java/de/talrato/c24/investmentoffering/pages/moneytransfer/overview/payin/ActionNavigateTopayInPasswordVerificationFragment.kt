/*
 * Describes the navigation action to the pay-in password verification screen, passing the
 * transaction UUID as its only argument.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateTopayInPasswordVerificationFragment(
    val transactionUuid: String,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateTopayInPasswordVerificationFragment
    /**
     * A new Bundle is rebuilt on every access, so repeated reads return separate instances with
     * equal contents.
     */
    override val arguments: Bundle
        get() =
            Bundle()
                .apply {
                    putString(
                        "transactionUuid",
                        transactionUuid,
                    )
                }
}
