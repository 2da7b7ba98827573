/*
 * Loads accounts from the overdraft repository and returns that call's result.
 */
package de.talrato.c24.pages.login.paired.viewmodel

class LoadAccountJob(private val viewModel: LoginJobs) {
  suspend fun run() = viewModel.overdraftRepository.loadAccounts()
}
