/*
 * Loads cash voucher conditions through the view model's cash repository and returns that call's
 * Boolean, turning any thrown exception into false; the outcome is logged either way.
 */
package de.talrato.c24.pages.pairing.phonenumberverification.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils

class RequestCashVouchersJob(private val viewModel: PairingJobs) {
    suspend fun run(): Boolean {
        val result = try {
            viewModel.cashRepository.loadCashVoucherConditions()
        } catch (e: Exception) {
            false
        }
        AccountScreenUtils.logInfo(viewModel, "[PairingJobs] launchJobs requestCashVouchers result=$result")
        return result
    }
}
