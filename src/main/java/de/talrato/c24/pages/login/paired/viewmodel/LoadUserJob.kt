/*
 * Loads card colors from the account plan repository; LoginMandatoryJobs treats the Boolean result
 * as login success.
 */
package de.talrato.c24.pages.login.paired.viewmodel

class LoadUserJob(private val viewModel: LoginJobs) {
  suspend fun run() = viewModel.accountPlanRepository.loadCardColors()
}
