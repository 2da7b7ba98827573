package de.talrato.c24.insights.pages.filtersheets.accountfilter.adapter

import de.talrato.c24.insights.pages.filtersheets.accountfilter.delegates.AccountFilterData

/**
 * Receives a tap on one account row of the account filter sheet.
 */
interface AccountFilterAdapterListener {
    fun onAccountClicked(item: AccountFilterData)
}
