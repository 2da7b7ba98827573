/*
 * Wraps a collector of tax information so that it accepts account items and passes on only their
 * taxInformation.
 */
package de.talrato.c24.signup.pages.account.taxinformation.viewmodel

import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.AccountTaxInformation
import kotlinx.coroutines.flow.FlowCollector

class TaxInformationMapper(
    private val upstream: FlowCollector<AccountTaxInformation?>
) : FlowCollector<AccountItem?> {

    override suspend fun emit(value: AccountItem?) {
        // A null item is passed on as null, not skipped.
        val taxInfo = value?.taxInformation
        upstream.emit(taxInfo)
    }
}
