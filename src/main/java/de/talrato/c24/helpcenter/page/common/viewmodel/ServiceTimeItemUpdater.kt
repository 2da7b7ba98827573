/*
 * Replaces the supportTimes entry of the view model's UI state with the given service time item,
 * keeping every other field through copy.
 */
package de.talrato.c24.helpcenter.page.common.viewmodel

import de.talrato.c24.helpcenter.data.database.HelpCenterServiceTimeItem
import kotlinx.coroutines.flow.update

class ServiceTimeItemUpdater(private val viewModel: HelpCenterViewModel) {
    suspend fun update(serviceItemTime: HelpCenterServiceTimeItem) {
        viewModel.mutableUiState.update { it.copy(supportTimes = serviceItemTime) }
    }
}
