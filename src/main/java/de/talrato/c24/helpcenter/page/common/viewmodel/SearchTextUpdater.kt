/*
 * Assigns the given string to the view model's phoneNumber property; the UI state is left
 * untouched.
 */
package de.talrato.c24.helpcenter.page.common.viewmodel

class SearchTextUpdater(private val viewModel: HelpCenterViewModel) {
    suspend fun update(s: String) {
        viewModel.phoneNumber = s
    }
}
