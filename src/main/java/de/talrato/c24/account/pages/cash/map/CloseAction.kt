/*
 * Leaves the cash map by launching PopBackStackCoroutine through launchSingleJob on the view
 * model's own scope.
 */
package de.talrato.c24.account.pages.cash.map

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.cash.map.viewModel.PopBackStackCoroutine

class CloseAction(private val fragment: CashMapFragment) : () -> Unit {
    override fun invoke() {
        with(fragment.viewModel) {
            viewModelScope.launchSingleJob(block = { PopBackStackCoroutine() })
        }
    }
}
