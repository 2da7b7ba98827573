/*
 * Sets the card inactive through the card repository; LoginMandatoryJobs runs this concurrently.
 */
package de.talrato.c24.pages.login.paired.viewmodel

class LoadCardJob(private val viewModel: LoginJobs) {
  suspend fun run() = viewModel.cardRepository.setCardActive(false)
}
