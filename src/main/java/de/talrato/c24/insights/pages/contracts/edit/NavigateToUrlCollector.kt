/*
 * Shows each emitted string as a snackbar on the fragment. No navigation happens here.
 */
package de.talrato.c24.insights.pages.contracts.edit

import de.talrato.c24.base.navigation.NavigationUtils

class NavigateToUrlCollector(private val fragment: ContractEditFragment) : suspend (String) -> Unit {
    override suspend fun invoke(text: String) {
        NavigationUtils.showSnackbar(fragment, text)
    }
}
