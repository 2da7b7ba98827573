/*
 * Navigation action for the edit pay-out amount screen. It puts isEdit, true by default, into its
 * arguments under the "isEdit" key.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payout

import android.os.Bundle

import androidx.navigation.NavDirections

import de.c24.bankapp.R

internal data class ActionNavigateToEditPayOutAmountScreen(
    val isEdit: Boolean = true,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_navigateToEditPayOutAmountScreen
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("isEdit", isEdit)
        }
}
