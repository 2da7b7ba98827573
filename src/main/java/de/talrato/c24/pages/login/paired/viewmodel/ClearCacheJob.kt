/*
 * Clears the app update tracker's cache through the shared view model.
 */
package de.talrato.c24.pages.login.paired.viewmodel

class ClearCacheJob(private val viewModel: LoginJobs) {
  suspend fun run() = viewModel.appUpdateTracker.clearCache()
}
