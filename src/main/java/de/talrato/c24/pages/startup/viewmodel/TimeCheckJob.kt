/*
 * Starts time synchronization, with retries set to 3, only when the time is not already
 * synchronized.
 */
package de.talrato.c24.pages.startup.viewmodel

class TimeCheckJob(private val viewModel: StartupDependencies) {
    suspend operator fun invoke() {
        if (!viewModel.timeSynchronizer.isSynchronized()) {
            viewModel.timeSynchronizer.synchronize(retries = 3)
        }
    }
}
