/*
 * Starts the user-data refresh and the mandatory TIN country load at the same time in the given
 * scope, then waits for both. If either one throws, it logs a single message. In every case it
 * then clears the full-screen loading flag.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update

internal class EditTaxRefreshAll(val viewModel: TaxInformationEditViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val jobs = listOf(
                scope.async { EditTaxRefreshUserData(viewModel)() },
                scope.async { EditTaxLoadTaxData(viewModel)() }
            )
            // awaitAll throws as soon as either deferred fails, so a failure in either load ends
            // up in the catch below.
            jobs.awaitAll()
        } catch (e: Exception) {
            viewModel.logInfo("EditTaxInformationViewModel onCreate: refresh data has failed")
        } finally {
            // Runs after both success and failure: the full-screen loading ends.
            viewModel.uiStateView.update {
                it.copy(isFullScreenLoading = false)
            }
        }
    }
}
