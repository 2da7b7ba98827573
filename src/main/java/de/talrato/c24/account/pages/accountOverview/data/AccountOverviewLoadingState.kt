/*
 * Six mutable flags, all starting false, record which parts of the account overview data have
 * finished loading.
 */
package de.talrato.c24.account.pages.accountOverview.data

data class AccountOverviewLoadingState(
    var accountPlanChangeLoaded: Boolean = false,
    var bankAccountsLoaded: Boolean = false,
    var overdraftDataLoaded: Boolean = false,
    var promoCodeLoaded: Boolean = false,
    var accountPlanLoaded: Boolean = false,
    var cashbackLoaded: Boolean = false,
)
