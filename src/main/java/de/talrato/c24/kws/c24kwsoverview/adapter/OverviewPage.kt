package de.talrato.c24.kws.c24kwsoverview.adapter

import androidx.annotation.LayoutRes
import de.c24.bankapp.R

/**
 * The pages of the C24 account change service overview, in pager order: the payments that move,
 * the partners that are informed, and the closing of the old account.
 */
internal enum class OverviewPage(@LayoutRes val layoutRes: Int) {
    TRANSFERS(R.layout.page_account_change_c24kws_overview_transfers),
    NOTIFICATIONS(R.layout.page_account_change_c24kws_overview_notifications),
    CLOSING(R.layout.page_account_change_c24kws_overview_closing),
}
