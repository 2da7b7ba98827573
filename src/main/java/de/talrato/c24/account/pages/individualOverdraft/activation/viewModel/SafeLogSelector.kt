/*
 * Function object mapping an OverdraftEntity to its safeLog string, used as a joinToString
 * transform.
 */
package de.talrato.c24.account.pages.individualOverdraft.activation.viewModel

import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity

internal object SafeLogSelector : (OverdraftEntity) -> String {
    override fun invoke(overdraft: OverdraftEntity): String {
        return overdraft.safeLog
    }
}
