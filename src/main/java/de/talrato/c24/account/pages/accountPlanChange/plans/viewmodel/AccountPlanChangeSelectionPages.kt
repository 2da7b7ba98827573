package de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel

import de.talrato.c24.account.data.accountPlanChange.database.SellingPropositionsEntity

/**
 * Data may be empty; promoDate is null when the arguments carry none.
 */
data class AccountPlanChangeSelectionPages(
    val data: List<SellingPropositionsEntity>,
    val promoDate: String?
)

/**
 * The name the pager collector uses for these pages.
 */
typealias SelectionPages = AccountPlanChangeSelectionPages
