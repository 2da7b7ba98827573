/*
 * Launches NavigateToCashListJob, built from the view model itself, through launchSingleJob on the
 * view model's scope.
 */
package de.talrato.c24.account.pages.cash.map

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.cash.map.viewModel.NavigateToCashListJob

class LoadStoresAction(private val fragment: CashMapFragment) : () -> Unit {
    override fun invoke() {
        with(fragment.viewModel) {
            viewModelScope.launchSingleJob(block = NavigateToCashListJob(this))
        }
    }
}
