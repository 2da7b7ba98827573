/*
 * Refreshes transaction categories, passing false, and returns that call's result.
 */
package de.talrato.c24.pages.login.paired.viewmodel

class ClearPairingJob(private val viewModel: LoginJobs) {
  suspend fun run() = viewModel.transactionCategoryRepository.refreshCategories(false)
}
