package de.talrato.c24.investmentoffering.pages.search.adapter

/** InvestmentOfferingSearchDepositPagerDelegateData under the name its users give it. */
typealias DepositPagerDelegateData = InvestmentOfferingSearchDepositPagerDelegateData
