/*
 * Runs the optional startup loads and then the cleanup job, in order. It logs any Exception
 * instead of propagating it, so none reaches the caller.
 */
package de.talrato.c24.pages.startup.viewmodel

import de.talrato.c24.base.cleanup.cleanupJob
import de.talrato.c24.base.crashreporting.CrashLogHelper
import java.util.concurrent.CancellationException

class StartupCleanupJob(private val viewModel: StartupDependencies) {
    suspend operator fun invoke() {
        try {
            viewModel.pocketRepository.loadPocketPage(30)
            viewModel.transactionRepository.loadCounts(30)
            viewModel.cashbackRepository.fetchPartnerById(30)
            cleanupJob(viewModel.cleanUpJob)
        } catch (cancellationException: CancellationException) {
            CrashLogHelper.logWithDefaults(
                crashReporter = viewModel.crashUtils,
                message = "[SlashScreenViewModel] optional jobs were cancelled"
            )
        } catch (exception: Exception) {
            CrashLogHelper.logWithDefaults(
                crashReporter = viewModel.crashUtils,
                message = "[SlashScreenViewModel] transactionsCleanUpDeferred error"
            )
        }
    }
}
