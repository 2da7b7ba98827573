package de.talrato.c24.kws.accountchangeservice

import androidx.annotation.LayoutRes
import de.c24.bankapp.R

/**
 * The pages that introduce the Finleap account change, in pager order: choosing the old bank,
 * choosing the payments to move, and the end of the change.
 */
enum class ProviderPage(@LayoutRes val layoutRes: Int) {
    BANK(R.layout.page_account_change_finleap_bank),
    SELECTION(R.layout.page_account_change_finleap_selection),
    DONE(R.layout.page_account_change_finleap_done),
}
