/*
 * Returns the offering-status file for the stored coupon transaction id, or null without fetching
 * when preferences hold no id.
 */
package de.talrato.c24.investmentoffering.data

import java.io.File

class LastTransactionCouponLoader(private val repository: InvestmentOfferingRepository) {
    suspend operator fun invoke(): File? {
        val transactionId = repository.prefsUtil.getString("last_investment_offering_transaction_id_coupon", null)
            ?: return null
        return repository.fetchOfferingStatus(transactionId)
    }
}
