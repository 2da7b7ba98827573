/*
 * Refreshes the view model's KontoManager capabilities and returns that call's result.
 */
package de.talrato.c24.pages.login.paired.viewmodel

class CheckPairingJob(private val viewModel: LoginJobs) {
  suspend fun run() = viewModel.refreshKontoManagerCapabilities()
}
