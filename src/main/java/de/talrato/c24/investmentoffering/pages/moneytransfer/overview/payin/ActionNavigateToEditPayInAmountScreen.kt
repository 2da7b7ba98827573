/*
 * Describes the navigation action to the edit pay-in amount screen, carrying one boolean flag that
 * defaults to true.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToEditPayInAmountScreen(
    val isEdit: Boolean = true,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToEditPayInAmountScreen
    /**
     * A new Bundle is built on every read, from the current isEdit value.
     */
    override val arguments: Bundle
        get() =
            Bundle()
                .apply {
                    putBoolean(
                        "isEdit",
                        isEdit,
                    )
                }
}
