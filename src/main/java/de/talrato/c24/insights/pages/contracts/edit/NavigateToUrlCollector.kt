package de.talrato.c24.insights.pages.contracts.edit

import de.talrato.c24.base.navigation.NavigationUtils2

class NavigateToUrlCollector(private val fragment: ContractEditFragment) : suspend (String) -> Unit {
    /**
     * Shows the emitted text as a snackbar on this fragment.
     */
    override suspend fun invoke(text: String) {
        NavigationUtils2.showSnackbar(fragment, text)
    }
}
