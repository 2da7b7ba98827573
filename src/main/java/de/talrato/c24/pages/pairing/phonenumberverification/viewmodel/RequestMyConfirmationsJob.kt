/*
 * Refreshes shared account invitations and counts a non-null return as success; a null return or
 * any thrown exception yields false, and the result is logged before returning.
 */
package de.talrato.c24.pages.pairing.phonenumberverification.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils

class RequestMyConfirmationsJob(private val viewModel: PairingJobs) {
    suspend fun run(): Boolean {
        val result = try {
            viewModel.sharedAccountRepository.refreshInvitations() != null
        } catch (e: Exception) {
            false
        }
        AccountScreenUtils.logInfo(viewModel, "[PairingJobs] launchJobs requestMyConfirmations result=$result")
        return result
    }
}
