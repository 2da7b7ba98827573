package de.talrato.c24.base.navigation

import androidx.navigation.NavOptionsBuilder
import de.c24.bankapp.R

/**
 * Going back to the account overview: the old overview and everything above it leave the back
 * stack, so the overview is shown once, fresh.
 */
object BankAccountOverviewNavOptionsBuilder : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(R.id.accountOverviewFragment) {
            inclusive = true
        }
    }
}
