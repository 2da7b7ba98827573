/*
 * Opens the more-info content when the link in the sheet text is tapped.
 */
package de.talrato.c24.kws.accountchangesheet

import androidx.lifecycle.viewModelScope

internal class LinkClickAction(private val fragment: AccountChangeServiceSheetFragment) : () -> Unit {
    override fun invoke() {
        with(fragment.viewModel) {
            // runs on the view model's coroutine scope
            viewModelScope.launchSingleJob { openMoreInfo() }
        }
    }
}
