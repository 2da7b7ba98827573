package de.talrato.c24.pages.banking.accountEdit

import de.talrato.c24.base.navigation.NavigationUtils

/**
 * AccountEditMessageCollector is a suspend-able lambda function
 * which shows each received message on the [AccountEditFragment].
 */
class AccountEditMessageCollector(
    private val fragment: AccountEditFragment,
) : suspend (String) -> Unit {
    /**
     * Each message becomes its own snackbar on the fragment, shown in the order it is collected.
     */
    override suspend fun invoke(message: String) {
        NavigationUtils.showSnackbar(fragment, message)
    }
}
