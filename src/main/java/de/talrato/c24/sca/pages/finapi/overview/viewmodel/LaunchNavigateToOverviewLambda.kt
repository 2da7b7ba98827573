/*
 * Wraps the status fetch and overview navigation in a callback, so it can be used where a plain
 * callback is expected.
 */
package de.talrato.c24.sca.pages.finapi.overview.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun FinapiOverviewViewModel.launchNavigateToOverview(): () -> Unit = {
    viewModelScope.launch {
        fetchScaStatusAndNavigateToOverview()
    }
}
