/*
 * Loads shared account invitations and treats a non-null return as success; a null return or any
 * thrown exception yields false, and the outcome is logged before returning.
 */
package de.talrato.c24.pages.pairing.phonenumberverification.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils

class RequestMyInvitationsJob(private val viewModel: PairingJobs) {
    suspend fun run(): Boolean {
        val result = try {
            viewModel.sharedAccountRepository.loadInvitations() != null
        } catch (e: Exception) {
            false
        }
        AccountScreenUtils.logInfo(viewModel, "[PairingJobs] launchJobs requestMyInvitations result=$result")
        return result
    }
}
