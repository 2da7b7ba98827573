package de.talrato.c24.investmentoffering.databinding

/** The view binding of delegate_investment_offering_search_deposit_pager.xml, which SearchDepositPagerBinding inflates. */
typealias DelegateInvestmentOfferingSearchDepositPagerBinding = SearchDepositPagerBinding
